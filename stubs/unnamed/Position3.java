// Stand-in for the Compose UI toolkit's integer width/height pair that a size lambda packs into an IntSize.
package unnamed;

public final class Position3 {
    public int x;
    public int y;

    public Position3(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
