// Stand-in for the Compose toolkit's TextStyle under the name some composables give it; TextStyle is
// the one class behind it. spanStyle is its character part (colour, size, weight, spacing).
package unnamed;

public abstract class UiTextStyle implements ra4 {
    public final UiSpanStyle spanStyle;

    UiTextStyle(UiSpanStyle spanStyle) {
        this.spanStyle = spanStyle;
    }

    /** TextStyle.copy$default: ra4.a under the name these callers give it. */
    public static TextStyle copy(ra4 style, long color, long fontSize, long letterSpacing, Object fontWeight, Object shadow,
            int textAlign, long lineHeight, int mask) {
        return ra4.a(style, color, fontSize, letterSpacing, fontWeight, shadow, textAlign, lineHeight, mask);
    }
}
