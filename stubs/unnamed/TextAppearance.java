// Stand-in for the Compose toolkit's TextStyle under the name some composables give it; TextStyle is
// the one class behind it; its span part (spanStyle.fontSize, spanStyle.letterSpacing) is UiTextStyle's.
package unnamed;

public abstract class TextAppearance extends UiTextStyle {
    TextAppearance(UiSpanStyle spanStyle) {
        super(spanStyle);
    }

    /** TextStyle.copy$default: ra4.a under the name these callers give it. */
    public static TextStyle copy(ra4 style, long color, long fontSize, long letterSpacing, Object fontWeight, Object shadow,
            int textAlign, long lineHeight, int mask) {
        return ra4.a(style, color, fontSize, letterSpacing, fontWeight, shadow, textAlign, lineHeight, mask);
    }
}
