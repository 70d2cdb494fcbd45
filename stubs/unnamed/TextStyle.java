// Stand-in for the Compose toolkit's TextStyle as data: colour (packed Color, 0 unspecified), font
// size, letter spacing and line height (packed TextUnits), font weight (0 unspecified), shadow and
// text alignment (0 unspecified), with its paragraph and platform parts.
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
    /** The paragraph part (alignment and line height here; the rest unset). */
    public final ParagraphStyle paragraphStyle;
    /** The platform's own options; null where none were given. */
    public final PlatformStyle platformStyle;
    /** The full span part the style was built from by the resolver; null for a style built from packed fields. */
    public final SpanStyle fullSpanStyle;

    /**
     * A style from its span, paragraph and platform parts, as the style resolver builds one; the
     * packed fields take the parts' colour, size, weight (unset 65535 as 0), spacing, shadow,
     * alignment and line height.
     */
    public TextStyle(SpanStyle span, ParagraphStyle paragraph, PlatformStyle platform) {
        this(span.color.value, span.fontSize, span.fontWeight == null || span.fontWeight.value == 65535 ? 0 : span.fontWeight.value,
                span.letterSpacing, span.shadow, paragraph.textAlign, paragraph.indentSize, paragraph, platform, span);
    }

    public TextStyle(long color, long fontSize, int fontWeight, long letterSpacing, Object shadow, int textAlign, long lineHeight) {
        this(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight,
                new ParagraphStyle(textAlign, 0, lineHeight, null, null, null, 0, 0, null), null, null);
    }

    private TextStyle(long color, long fontSize, int fontWeight, long letterSpacing, Object shadow, int textAlign, long lineHeight,
            ParagraphStyle paragraph, PlatformStyle platform, SpanStyle fullSpanStyle) {
        super(new UiSpanStyle(color, fontSize, fontWeight == 0 ? null : new TextWeight(fontWeight), null, null, null, null,
                letterSpacing, null, null, null, 0L, null, shadow, 0x800));
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.paragraphStyle = paragraph;
        this.platformStyle = platform;
        this.fullSpanStyle = fullSpanStyle;
    }

    /**
     * The span part with every field the resolver reads: the one the style was built from, else
     * one made of the packed fields (the others unset: null, background 16).
     */
    public SpanStyle toSpanStyle() {
        if (fullSpanStyle != null) {
            return fullSpanStyle;
        }
        return new SpanStyle(new Color(color), fontSize, null, null, fontWeight == 0 ? null : new FontWeightValue(fontWeight), null, null,
                letterSpacing, shadow instanceof Shadow ? (Shadow) shadow : null, null, null, UNSPECIFIED_COLOR, null, null, null);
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

    /** hasSameLayoutAffectingAttributes: the same text would be laid out the same (color and shadow aside). */
    public boolean hasSameLayout(TextStyle other) {
        return this == other || (other != null && other.fontSize == fontSize && other.fontWeight == fontWeight
                && other.letterSpacing == letterSpacing && other.textAlign == textAlign && other.lineHeight == lineHeight
                && java.util.Objects.equals(other.paragraphStyle, paragraphStyle));
    }
}
