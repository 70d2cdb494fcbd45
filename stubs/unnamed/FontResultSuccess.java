// Stand-in for the Compose text toolkit's TypefaceResult.Immutable: a typeface that will not
// change, so nothing needs to track it.
package unnamed;

public final class FontResultSuccess extends FontResult {
    public FontResultSuccess(Object value) {
        super(value);
    }
}
