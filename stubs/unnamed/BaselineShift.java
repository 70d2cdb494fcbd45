// Stand-in for the Compose text toolkit's BaselineShift: how far the baseline moves, as a fraction of
// the ascent (DEFAULT none).
package unnamed;

public final class BaselineShift {
    public static final BaselineShift DEFAULT = new BaselineShift(0.0f);

    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
