// Stand-in for the Compose toolkit's TextStyle under the name some composables give it; TextStyle is
// the one class behind it. Its span attributes (size, spacing, colour) are TextStyle's own fields.
package unnamed;

public abstract class TextAppearance implements ra4 {
    /** The span part of the style (spanStyle.fontSize, spanStyle.letterSpacing): the style itself. */
    public final TextStyle spanStyle;

    TextAppearance() {
        spanStyle = (TextStyle) this;
    }

    /** TextStyle.copy$default: ra4.a under the name these callers give it. */
    public static TextStyle copy(ra4 style, long color, long fontSize, long letterSpacing, Object fontWeight, Object shadow,
            int textAlign, long lineHeight, int mask) {
        return ra4.a(style, color, fontSize, letterSpacing, fontWeight, shadow, textAlign, lineHeight, mask);
    }
}
