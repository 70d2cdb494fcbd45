// Stand-in for the Compose text toolkit's resolved typeface of a paragraph: the style's font,
// resolved once through the font resolver (loading it if it has to be).
package unnamed;

import android.graphics.Typeface;

public final class ParagraphLayout {
    public final FontResolver resolver;
    public final TextStyle style;
    public Typeface typeface;

    public ParagraphLayout(FontResolver resolver, TextStyle style) {
        this.resolver = resolver;
        this.style = style;
    }

    public Typeface compute() {
        if (this.typeface == null) {
            int weight = this.style.fontWeight > 0 ? this.style.fontWeight : 400;
            this.typeface = (Typeface) this.resolver.resolve(new FontRequest(null, new TextWeight(weight), 0, 0)).getValue();
        }
        return this.typeface;
    }
}
