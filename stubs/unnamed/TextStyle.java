// Stand-in for the Compose toolkit's TextStyle as data: colour (packed Color, 0 unspecified), font
// size, letter spacing and line height (packed TextUnits), font weight (0 unspecified), shadow and
// text alignment (0 unspecified).
package unnamed;

import java.util.Objects;

public final class TextStyle extends TextAppearance implements TextStyleRef, FontSpec {
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final TextStyle Default = new TextStyle(UNSPECIFIED_COLOR, TextUnit.UNSPECIFIED, 0, TextUnit.UNSPECIFIED,
            null, 0, TextUnit.UNSPECIFIED);

    public final long color;
    public final long fontSize;
    public final int fontWeight;
    public final long letterSpacing;
    public final Object shadow;
    public final int textAlign;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, int fontWeight, long letterSpacing, Object shadow, int textAlign, long lineHeight) {
        super(new UiSpanStyle(color, fontSize, fontWeight == 0 ? null : new TextWeight(fontWeight), null, null, null, null,
                letterSpacing, null, null, null, 0L, null, shadow, 0x800));
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** A style of size sp and weight (100..900), the rest unspecified. */
    public static TextStyle of(float size, int weight) {
        return new TextStyle(UNSPECIFIED_COLOR, JsonUtils.pack(size, 4294967296L), weight, TextUnit.UNSPECIFIED, null, 0,
                TextUnit.UNSPECIFIED);
    }

    /** copy(color = color)$default: bit 0 of mask set keeps the style's colour. */
    public static TextStyle withColor(TextStyle style, long color, int mask) {
        return ra4.a(style, color, 0L, 0L, null, null, 0, 0L, (mask & 1) | 0xFFFFFE);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle that = (TextStyle) other;
        return that.color == color && that.fontSize == fontSize && that.fontWeight == fontWeight
                && that.letterSpacing == letterSpacing && Objects.equals(that.shadow, shadow) && that.textAlign == textAlign
                && that.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + (color == UNSPECIFIED_COLOR ? "Unspecified" : Colors.toString(color)) + ", fontSize="
                + TextUnit.formatValue(fontSize) + ", fontWeight=" + fontWeight + ", letterSpacing="
                + TextUnit.formatValue(letterSpacing) + ", shadow=" + shadow + ", textAlign=" + textAlign + ", lineHeight="
                + TextUnit.formatValue(lineHeight) + ")";
    }
}
