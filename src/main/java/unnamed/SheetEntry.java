package unnamed;

/**
 * One open sheet on the sheet layer: its id (the key that keeps its state), its content (b) and its
 * level among the open sheets.
 */
public final class SheetEntry extends wy2 {
    public final int id;
    public final SheetLevel level;

    public SheetEntry(int id) {
        this.id = id;
        this.level = new SheetLevel(this);
    }
}
