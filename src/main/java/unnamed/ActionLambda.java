package unnamed;

/** The slide-in page's offset (kind 0): the animated value in pixels across, none down. */
public final class ActionLambda implements Callback {
    public final ClickHandler offset;
    public final byte kind;

    public ActionLambda(ClickHandler offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return VectorPacking.packInts(Math.round(this.offset.currentValue().floatValue()), 0);
    }
}
