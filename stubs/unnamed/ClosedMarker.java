// Stand-in for androidx.window's FoldingFeature.Type and FoldingFeature.Orientation, which the
// shrinker merged under one renamed name: a fold or a hinge, vertical or horizontal.
package unnamed;

public final class ClosedMarker {
    public static final ClosedMarker FOLD = new ClosedMarker("FOLD");
    public static final ClosedMarker HINGE = new ClosedMarker("HINGE");
    public static final ClosedMarker VERTICAL = new ClosedMarker("VERTICAL");
    public static final ClosedMarker HORIZONTAL = new ClosedMarker("HORIZONTAL");

    public final String description;

    private ClosedMarker(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
