// Stand-in for the Compose text toolkit's SpanStyle with its parts as values (colour, size, font
// style, synthesis, weight, family, feature settings, spacing, shift, decoration, background,
// transform, platform style, locale), as the style resolver reads and rebuilds it.
package unnamed;

public final class SpanStyle {
    public final Color color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontWeightValue fontWeight;
    public final FontFamilyValue fontFamily;
    public final String fontName;
    public final long letterSpacing;
    public final Shadow shadow;
    public final BaselineShift baselineShift;
    public final TextDecoration textDecoration;
    public final long background;
    public final TextGeometric textGeometric;
    public final ParagraphPolicy paragraphPolicy;
    public final Locale locale;

    public SpanStyle(Color color, long fontSize, FontStyle fontStyle, FontSynthesisValue fontSynthesis,
            FontWeightValue fontWeight, FontFamilyValue fontFamily, String fontName, long letterSpacing, Shadow shadow,
            BaselineShift baselineShift, TextDecoration textDecoration, long background, TextGeometric textGeometric,
            ParagraphPolicy paragraphPolicy, Locale locale) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontName = fontName;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
        this.baselineShift = baselineShift;
        this.textDecoration = textDecoration;
        this.background = background;
        this.textGeometric = textGeometric;
        this.paragraphPolicy = paragraphPolicy;
        this.locale = locale;
    }
}
