// Stand-in for Media3's Timeline under its renamed name, as the player's listeners receive it: the
// items (windows) and periods the player knows of.
package unnamed;

public final class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(0, 0);

    public final int windowCount;
    public final int periodCount;

    public MediaTimeline(int windowCount, int periodCount) {
        this.windowCount = windowCount;
        this.periodCount = periodCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
