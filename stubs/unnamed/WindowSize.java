// Stand-in for the Compose window size class a screen reads: the window's width and height in dp.
package unnamed;

public final class WindowSize {
    public final float width;
    public final float height;

    public WindowSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Whether the window is at least the medium width (600 dp), as the screens read it: wide
     * enough for two panes side by side.
     */
    public boolean isCompact() {
        return width >= WindowInfoRef.MEDIUM_WIDTH;
    }
}
