// Stand-in for the Compose foundation's spacing of a flow row: the gap (dp) kept between items.
package unnamed;

public final class GapSpacing {
    public final float amount;

    public GapSpacing(float amount) {
        this.amount = amount;
    }
}
