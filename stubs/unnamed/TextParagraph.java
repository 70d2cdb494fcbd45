// Stand-in for the Compose text toolkit's resolved typeface (FontFamily.Resolver.resolve's State):
// the typeface a font request resolved to.
package unnamed;

import android.graphics.Typeface;

public final class TextParagraph {
    public final MutableValue typeface;

    public TextParagraph(Typeface typeface) {
        this.typeface = new MutableValue(typeface);
    }

    public Typeface getTypeface() {
        return (Typeface) typeface.getValue();
    }
}
