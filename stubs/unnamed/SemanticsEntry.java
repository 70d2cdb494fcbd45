// Stand-in for the Compose UI toolkit's SemanticsNodeWithAdjustedBounds: a semantics node and its bounds on screen (px).
package unnamed;

import android.graphics.Rect;

public final class SemanticsEntry {
    public final SlotNode node;
    public final Rect bounds;

    public SemanticsEntry(SlotNode node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
