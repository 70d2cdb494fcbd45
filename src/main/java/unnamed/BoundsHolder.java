package unnamed;

/** A spot on the screen (its bounds, px) and what it belongs to. */
public final class BoundsHolder {
    public final Bounds bounds;
    public final Object owner;

    public BoundsHolder(Bounds bounds, Object owner) {
        this.bounds = bounds;
        this.owner = owner;
    }
}
