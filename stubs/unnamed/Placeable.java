// Stand-in for the Compose UI toolkit's Placeable under its readable name: the same measured child
// as n33, whose width and height are also read as m and n.
package unnamed;

public class Placeable extends n33 {
    public final int width;
    public final int height;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
        this.m = width;
        this.n = height;
        this.o = ((long) width << 32) | (height & 0xffffffffL);
    }
}
