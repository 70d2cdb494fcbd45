// Stand-in for the Compose UI toolkit's HitTestResult: the layout nodes a hit test found at the
// pointer, outermost first.
package unnamed;

import java.util.ArrayList;

public final class Squash {
    public final ArrayList<LayoutNode> hits = new ArrayList<>();

    public void hit(LayoutNode node) {
        hits.add(node);
    }
}
