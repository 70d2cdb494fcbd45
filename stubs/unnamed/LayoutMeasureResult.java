// Stand-in for the Compose UI toolkit's MeasureResult made by MeasureScope.layout: the size, the
// alignment lines and the placement block, which placing runs on its own placement scope.
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult implements SessionSource {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Callback placementBlock;
    /** Where the last placement put the children. */
    public final Tree placement = new Tree();

    public LayoutMeasureResult(int width, int height, Map alignmentLines, Callback placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public Map getItems() {
        return alignmentLines;
    }

    /** placeChildren: runs the placement block. */
    @Override
    public void refresh() {
        placementBlock.invoke(placement);
    }

    @Override
    public int getCount() {
        return width;
    }

    @Override
    public int getVersion() {
        return height;
    }

    /** placeChildren under the layout pass's name: runs the placement block. */
    public void placeChildren() {
        refresh();
    }
}
