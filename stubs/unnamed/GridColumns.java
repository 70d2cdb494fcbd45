// Stand-in for the Compose foundation's GridCells.Fixed: a lazy grid of count columns.
package unnamed;

public final class GridColumns {
    public final int count;

    public GridColumns(int count) {
        this.count = count;
    }
}
