// Stand-in for the Compose text toolkit's TypefaceResult: a resolved typeface, either final
// (FontResultSuccess) or one that may still change (a font loading), read through value.
package unnamed;

public class FontResult {
    /** The typeface resolved so far. */
    public final Object value;

    public FontResult(Object value) {
        this.value = value;
    }
}
