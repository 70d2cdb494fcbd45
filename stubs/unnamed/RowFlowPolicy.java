// Stand-in for the Compose foundation's FlowMeasurePolicy of a FlowRow, as data: how items are spaced
// along a line and between lines, and aligned on a line (the stand-in places nothing).
package unnamed;

public final class RowFlowPolicy implements MeasurePolicy {
    public final HorizontalArrangement horizontal;
    public final VerticalArrangement vertical;
    public final float mainAxisSpacing;
    public final CrossAxisAlign crossAxisAlignment;
    public final float crossAxisSpacing;
    public final FlowState overflow;

    public RowFlowPolicy(HorizontalArrangement horizontal, VerticalArrangement vertical, float mainAxisSpacing,
            CrossAxisAlign crossAxisAlignment, float crossAxisSpacing, FlowState overflow) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisSpacing = crossAxisSpacing;
        this.overflow = overflow;
    }
}
