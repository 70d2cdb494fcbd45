// Stand-in for androidx.window's FoldingFeature.State under a renamed name: flat or half opened.
package unnamed;

public final class FoldState {
    public static final FoldState FLAT = new FoldState("FLAT");
    public static final FoldState HALF_OPENED = new FoldState("HALF_OPENED");

    public final String description;

    private FoldState(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
