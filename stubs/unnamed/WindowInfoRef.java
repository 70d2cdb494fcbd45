// Stand-in for the Compose window size info a screen reads: the window's width and height in dp and
// the width from which a wide layout (chat beside the player) may be used.
package unnamed;

public final class WindowInfoRef {
    /** The width breakpoint between compact and medium windows, in dp. */
    public static final float MEDIUM_WIDTH = 600f;

    public final float width;
    public final float height;
    public final float minWidth;

    public WindowInfoRef(float width, float height, float minWidth) {
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
    }

    /** Wider than tall (landscape). */
    public boolean isWide() {
        return width > height;
    }
}
