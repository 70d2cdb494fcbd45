// Stand-in for the Compose foundation's TextContextMenuData: the context menu's components in order.
package unnamed;

import java.util.List;

public final class StringRangesResult {
    public final List components;

    public StringRangesResult(List components) {
        this.components = components;
    }
}
