// Stand-in for the Compose foundation's ContentInViewNode: a scrollable container's viewport size, its pending bring-into-view requests, the focused child it keeps in view, and the scroll that brings them into view.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollContainer {
    /** The viewport size (packed width/height ints); -1 until the container is measured. */
    public long measuredSize = -1L;
    /** The scroll offset along the axis (vertical when true). */
    public final boolean vertical;
    public final HandlerSet pendingRequests = new HandlerSet();
    public boolean trackFocused;
    /** The focused child's bounds in the viewport, or null. */
    public Function0<Object> focusedBounds = () -> null;

    public ScrollContainer(boolean vertical) {
        this.vertical = vertical;
    }

    public long getSize() {
        return measuredSize;
    }

    /**
     * How far the viewport must move so that rect (in viewport space) is in view: 0 on an axis where
     * it already fits or covers the whole viewport, else the distance to the nearer edge. Packed as
     * an offset (x float in the high half, y in the low half).
     */
    public long calculateOffset(Rect2 rect, long size, long unused) {
        float width = (int) (size >> 32);
        float height = (int) size;
        float dx = vertical ? 0.0F : relocation(rect.left, rect.right, width);
        float dy = vertical ? relocation(rect.top, rect.bottom, height) : 0.0F;
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xFFFFFFFFL;
    }

    private static float relocation(float leading, float trailing, float viewport) {
        if (leading >= 0.0F && trailing <= viewport) {
            return 0.0F;
        }
        if (leading < 0.0F && trailing > viewport) {
            return 0.0F;
        }
        return Math.abs(leading) < Math.abs(trailing - viewport) ? leading : trailing - viewport;
    }

    /** Whether rect, moved by offset, lies inside the viewport on the scroll axis. */
    public static boolean isVisible(ScrollContainer node, Rect2 rect, long offset, long unused, int defaults) {
        long moved = node.calculateOffset(rect.translatePacked(offset), node.measuredSize, 0L);
        return moved == 0L;
    }

    /**
     * The scroll still needed: for the newest pending request whose bounds are known, else for the
     * tracked focused child; 0 when nothing waits. spec is the bring-into-view spec (unused here).
     */
    public float computeScroll(Object spec, long unused) {
        Rect2 target = null;
        MutableVector requests = pendingRequests.vector;
        for (int i = requests.size - 1; i >= 0 && target == null; i--) {
            target = (Rect2) ((HandlerEntry) requests.content[i]).bounds.invoke();
        }
        if (target == null && trackFocused) {
            target = (Rect2) focusedBounds.invoke();
        }
        if (target == null || measuredSize == -1L) {
            return 0.0F;
        }
        long offset = calculateOffset(target, measuredSize, 0L);
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }
}
