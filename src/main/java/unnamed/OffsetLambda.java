package unnamed;

/**
 * The offset of chatLine's badge (kind 0): offsetPx pixels down, none across, packed as an
 * IntOffset (x high, y low).
 */
public final class OffsetLambda implements Callback {
    public final int offsetPx;
    public final byte kind;

    public OffsetLambda(int offsetPx, byte kind) {
        this.offsetPx = offsetPx;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return VectorPacking.packInts(0, offsetPx);
    }
}
