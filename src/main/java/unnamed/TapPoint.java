package unnamed;

/** Where a tap landed, in the tapped element's pixels. */
public final class TapPoint {
    public final float x;
    public final float y;

    public TapPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
