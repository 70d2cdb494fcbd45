// Stand-in for the Compose UI toolkit's MeasureScope: the receiver of a measure pass, with its
// density, layout direction and whether the pass is a lookahead one.
package unnamed;

import java.util.Map;

public interface MeasureScope extends Density {
    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    /** layout(width, height, alignmentLines, placementBlock): this pass's measure result. */
    default SessionSource layout(int width, int height, Map alignmentLines, Callback placementBlock) {
        return new LayoutMeasureResult(width, height, alignmentLines, placementBlock);
    }
}
