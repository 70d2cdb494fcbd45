// Stand-in for the Compose UI toolkit's MeasurePolicy under a renamed name, with its four intrinsic
// size queries (min/max intrinsic width for a height, height for a width).
package unnamed;

import java.util.List;

public interface LayoutPolicy extends MeasurePolicy {
    /** Measures the children under constraints (packed) and says how to place them. */
    SessionSource measure(MeasureScope scope, List measurables, long constraints);

    int unsupportedMinWidth(SizingScope scope, List measurables, int height);

    int unsupportedMaxWidth(SizingScope scope, List measurables, int height);

    int unsupportedMinHeight(SizingScope scope, List measurables, int width);

    int unsupportedMaxHeight(SizingScope scope, List measurables, int width);
}
