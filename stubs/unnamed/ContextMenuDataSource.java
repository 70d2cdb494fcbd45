// Stand-in for the Compose foundation's text context menu data holder: the menu data now (snapshot
// state, so a menu that reads it follows it).
package unnamed;

public final class ContextMenuDataSource {
    public final MutableValue current = new MutableValue(new ContextMenuData(java.util.Collections.emptyList()));

    public ContextMenuData data() {
        return (ContextMenuData) this.current.getValue();
    }
}
