// Stand-in for the Compose foundation's TextContextMenuSeparator: the one separator between groups of
// context menu items.
package unnamed;

public final class Separator implements RangeItem {
    public static final Separator INSTANCE = new Separator();

    private Separator() {
    }

    @Override
    public String toString() {
        return "TextContextMenuSeparator";
    }
}
