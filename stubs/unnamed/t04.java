// Stand-in for the Compose text toolkit's SpanStyle under its obfuscated name: the character styles
// of a range (colours as packed Color longs, sizes as packed TextUnit longs; null where unset).
package unnamed;

public final class t04 {
    public final long color;
    public final long fontSize;
    public final ha1 fontWeight;
    public final da1 fontStyle;
    public final ea1 fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final xm baselineShift;
    public final p94 textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final i84 textDecoration;
    public final pv3 shadow;

    public t04(long color, long fontSize, ha1 fontWeight, da1 fontStyle, ea1 fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, xm baselineShift, p94 textGeometricTransform,
            Object localeList, long background, i84 textDecoration, pv3 shadow) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
