/*
 * Supplies a value derived from the ClickHandler's current number, chosen by type: a fade factor
 * for type 0, otherwise whether the number equals zero.
 */
package unnamed;

public final class AlphaSupplier implements ContentLambda2 {
    public final byte type;
    public final ClickHandler source;

    public AlphaSupplier(ClickHandler clickHandler, byte b) {
        this.type = b;
        this.source = clickHandler;
    }

    @Override // unnamed.ContentLambda2
    public final Object invoke() {
        switch (type) {
            case 0:
                ClickHandler clickHandler = this.source;
                // Falls linearly from 1 at 0 to 0 at 0.4, so 0.2 gives 1 - 0.5 = 0.5.
                return Math.max(0.0f, 1.0f - (((Number) clickHandler.getValue()).floatValue() * 2.5f));
            default:
                ClickHandler clickHandler2 = this.source;
                return Boolean.valueOf(((Number) clickHandler2.getValue()).floatValue() == 0.0f);
        }
    }
}
