// Stand-in for the Compose UI toolkit's AndroidComposeView as its embedded views are looked up: the
// holder of each layout node that embeds a platform view.
package unnamed;

import java.util.HashMap;

public final class HostView {
    public final HashMap<LayoutNode, EmbeddedViewHolder> layoutNodeToHolder = new HashMap<>();
}
