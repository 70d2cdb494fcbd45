// Stand-in for the Compose text toolkit's SpanStyle under the name some composables give it;
// TextSpanStyle holds the data (same constructor, bit i of mask giving the i-th parameter its default).
package unnamed;

public final class UiSpanStyle extends TextSpanStyle {
    public UiSpanStyle(long color, long fontSize, FontWeightRef fontWeight, Object fontStyle, Object fontSynthesis,
            FontFamilyRef fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask);
    }
}
