// Stand-in for androidx.window's WindowMetrics as the metrics calculator builds it: the window's
// bounds and the density.
package unnamed;

public final class WindowMetricsValue {
    public final FeatureBounds bounds;
    public final float density;

    public WindowMetricsValue(FeatureBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
