// Stand-in for the Compose text toolkit's AndroidParagraphIntrinsics as a typeface run reads it:
// the font resolver and the chain of typefaces that may still change.
package unnamed;

public final class FontHolder {
    public final FontProvider provider;
    public FontCache cache;

    public FontHolder(FontProvider provider) {
        this.provider = provider;
    }
}
