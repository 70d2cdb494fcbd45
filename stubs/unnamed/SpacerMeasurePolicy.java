// Stand-in for the Compose foundation's SpacerMeasurePolicy: a node with no children that only
// takes the size its modifiers give it.
package unnamed;

public final class SpacerMeasurePolicy implements aa2 {
    public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();

    private SpacerMeasurePolicy() {
    }

    @Override
    public String toString() {
        return "SpacerMeasurePolicy";
    }
}
