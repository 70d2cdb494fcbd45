// Stand-in for the Compose UI toolkit's InnerNodeCoordinator as a layout pass reads it: whether it
// is placed only for its alignment lines, and its measure result (which places the children).
package unnamed;

public final class InnerCoordinator extends LayoutCoordinator {
    public boolean placingForAlignment;
    /** Until a layout measures it, the result places nothing. */
    public LayoutMeasureResult result = new LayoutMeasureResult(0, 0, java.util.Collections.emptyMap(), scope -> kotlin.Unit.INSTANCE);

    public LayoutMeasureResult measureResult() {
        return result;
    }
}
