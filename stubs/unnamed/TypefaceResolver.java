// Stand-in for the Compose text toolkit's platform FontFamily.Resolver: the platform's default
// typeface, bold from weight 600 (the style stand-in carries no italic).
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResolver implements TextMeasureParams {
    @Override
    public TextParagraph resolve(FontFamilyRef fontFamily, Object fontStyle, int fontWeight, int fontSynthesis) {
        return new TextParagraph(Typeface.create(Typeface.DEFAULT, fontWeight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
    }
}
