package unnamed;

/** One action chip of a context menu: its label, icon name, whether it is destructive, and its action. */
public final class ChipItem {
    public final String label;
    public final String icon;
    public final boolean destructive;
    public final Callback0 action;

    public ChipItem(String label, String icon, boolean destructive, Callback0 action) {
        this.label = label;
        this.icon = icon;
        this.destructive = destructive;
        this.action = action;
    }
}
