package unnamed;

/**
 * A sheet's level: its place among the open sheets, 0 for the lowest. It is read from the host's
 * list, so a composition that reads it follows sheets opening and closing below it.
 */
public final class SheetLevel {
    public final SheetEntry entry;

    public SheetLevel(SheetEntry entry) {
        this.entry = entry;
    }

    public Integer current() {
        return SheetHelperHost.list.indexOf(this.entry);
    }
}
