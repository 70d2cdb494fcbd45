// Stand-in for the Compose foundation's context menu session of a text field: whether its menu is
// open; an item's tap is handed the session so it can close the menu.
package unnamed;

public final class ContextMenuItems {
    public final MutableValue open = new MutableValue(Boolean.FALSE);

    public void close() {
        this.open.setValue(Boolean.FALSE);
    }
}
