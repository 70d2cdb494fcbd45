// Stand-in for the Compose foundation's TextContextMenuItem: one entry of a text context menu, its key, label, icon resource (0: none) and what a tap runs.
package unnamed;

public final class MenuItem implements RangeItem {
    public final Object key;
    public final String label;
    public final int icon;
    public final kotlin.jvm.functions.Function1 onClick;

    public MenuItem(Object key, String label, int icon, kotlin.jvm.functions.Function1 onClick) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
