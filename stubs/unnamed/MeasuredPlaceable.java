// Stand-in for the Compose UI toolkit's Placeable under the name some layouts give it: a measured
// child's width and height, which n33 keeps as m and n.
package unnamed;

public class MeasuredPlaceable extends n33 {
    public final int width;
    public final int height;

    public MeasuredPlaceable(int width, int height) {
        this.width = width;
        this.height = height;
        this.m = width;
        this.n = height;
        this.x = width;
        this.y = height;
        this.o = ((long) width << 32) | (height & 0xffffffffL);
    }
}
