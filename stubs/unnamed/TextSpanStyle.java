// Stand-in for the Compose text toolkit's SpanStyle as data: the character styling a range of an
// annotated text carries (colour, size, weight, spacing, background, ...).
package unnamed;

import java.util.Objects;

/**
 * The constructor is SpanStyle's with defaults as the compiled code calls it: each parameter whose
 * bit of mask is set (bit i for the i-th parameter) takes its default, unspecified colours
 * (TextStyle.UNSPECIFIED_COLOR) and text units (TextUnit.UNSPECIFIED) and null for the rest. The
 * font style, synthesis, family, baseline shift, geometric transform, locales, decoration and
 * shadow are kept as their callers give them.
 */
public class TextSpanStyle {
    public final long color;
    public final long fontSize;
    public final FontWeightRef fontWeight;
    public final Object fontStyle;
    public final Object fontSynthesis;
    public final FontFamilyRef fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final Object textDecoration;
    public final Object shadow;

    public TextSpanStyle(long color, long fontSize, FontWeightRef fontWeight, Object fontStyle, Object fontSynthesis,
            FontFamilyRef fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int mask) {
        this.color = (mask & 1) != 0 ? TextStyle.UNSPECIFIED_COLOR : color;
        this.fontSize = (mask & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontStyle = (mask & 8) != 0 ? null : fontStyle;
        this.fontSynthesis = (mask & 0x10) != 0 ? null : fontSynthesis;
        this.fontFamily = (mask & 0x20) != 0 ? null : fontFamily;
        this.fontFeatureSettings = (mask & 0x40) != 0 ? null : fontFeatureSettings;
        this.letterSpacing = (mask & 0x80) != 0 ? TextUnit.UNSPECIFIED : letterSpacing;
        this.baselineShift = (mask & 0x100) != 0 ? null : baselineShift;
        this.textGeometricTransform = (mask & 0x200) != 0 ? null : textGeometricTransform;
        this.localeList = (mask & 0x400) != 0 ? null : localeList;
        this.background = (mask & 0x800) != 0 ? TextStyle.UNSPECIFIED_COLOR : background;
        this.textDecoration = (mask & 0x1000) != 0 ? null : textDecoration;
        this.shadow = (mask & 0x2000) != 0 ? null : shadow;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextSpanStyle)) {
            return false;
        }
        TextSpanStyle that = (TextSpanStyle) other;
        return that.color == color && that.fontSize == fontSize && Objects.equals(that.fontWeight, fontWeight)
                && Objects.equals(that.fontStyle, fontStyle) && Objects.equals(that.fontSynthesis, fontSynthesis)
                && Objects.equals(that.fontFamily, fontFamily)
                && Objects.equals(that.fontFeatureSettings, fontFeatureSettings) && that.letterSpacing == letterSpacing
                && Objects.equals(that.baselineShift, baselineShift)
                && Objects.equals(that.textGeometricTransform, textGeometricTransform)
                && Objects.equals(that.localeList, localeList) && that.background == background
                && Objects.equals(that.textDecoration, textDecoration) && Objects.equals(that.shadow, shadow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow);
    }

    @Override
    public String toString() {
        return "SpanStyle(color=" + (color == TextStyle.UNSPECIFIED_COLOR ? "Unspecified" : Colors.toString(color))
                + ", fontSize=" + TextUnit.formatValue(fontSize) + ", fontWeight=" + fontWeight + ", letterSpacing="
                + TextUnit.formatValue(letterSpacing) + ", background="
                + (background == TextStyle.UNSPECIFIED_COLOR ? "Unspecified" : Colors.toString(background))
                + ", shadow=" + shadow + ")";
    }
}
