// Stand-in for the Compose foundation's TextContextMenuData: the menu's components in order (items
// and separators).
package unnamed;

import java.util.List;

public final class ContextMenuData {
    public final List<Object> components;

    public ContextMenuData(List<Object> components) {
        this.components = components;
    }
}
