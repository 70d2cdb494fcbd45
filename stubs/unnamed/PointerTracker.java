// Stand-in for the Compose UI toolkit's drag tracker that a drag gesture's callbacks feed: where the
// drag started, where the pointer is now (packed offsets) and the slop it started with.
package unnamed;

public final class PointerTracker {
    /** A drag that starts with no slop already crossed. */
    public static final float zeroDp = 0.0F;

    public long start;
    public long position;
    public float startSlop;
    public boolean dragging;

    /** Drag start at a packed position: the tracked position starts there. */
    public void begin(long position, float slop) {
        this.start = position;
        this.position = position;
        this.startSlop = slop;
        this.dragging = true;
    }

    /** One drag step: the packed delta is added to the tracked position, x and y apart. */
    public void move(long delta) {
        float x = OffsetMath.getX(this.position) + OffsetMath.getX(delta);
        float y = OffsetMath.getY(this.position) + OffsetMath.getY(delta);
        this.position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
