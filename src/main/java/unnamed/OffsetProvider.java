package unnamed;

/**
 * The chat preview's spam-mark offset (kind 22): 4 dp down in whole pixels for the density it is
 * called with, as chatLine moves its badge, so the mark sits level with the line's text.
 */
public final class OffsetProvider implements Callback {
    public final byte kind;

    public OffsetProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return VectorPacking.packInts(0, ((Density) density).roundToPx(4.0F));
    }
}
