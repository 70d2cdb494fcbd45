// Stand-in for androidx.window's FoldingFeature under a renamed name: where a fold or hinge lies,
// which kind it is and how far the device is opened.
package unnamed;

public final class FoldFeature {
    public final FeatureBounds bounds;
    public final ClosedMarker type;
    public final FoldState state;

    public FoldFeature(FeatureBounds bounds, ClosedMarker type, FoldState state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
    }
}
