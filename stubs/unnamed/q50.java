// Stand-in for the Compose foundation's TouchSlopDetector under its obfuscated name: sums a
// pointer's movement (along the locked axis, or both) until it passes the touch slop, and then
// gives the part of the movement beyond the slop.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class q50 {
    /** Offset.Unspecified, packed: the slop is not passed yet. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    /** The axis the drag is locked to; null when both count. */
    public final Axis orientation;
    public final float slop;
    public float dx;
    public float dy;

    public q50(Axis orientation, float slop) {
        this.orientation = orientation;
        this.slop = slop;
    }

    /** Adds the change's move; the packed offset past the slop once the sum passes it, else UNSPECIFIED. */
    public long a(PointerInputChange change) {
        long now = change.getPosition();
        long before = change.getPreviousPosition();
        dx += Float.intBitsToFloat((int) (now >> 32)) - Float.intBitsToFloat((int) (before >> 32));
        dy += Float.intBitsToFloat((int) now) - Float.intBitsToFloat((int) before);
        float x = orientation == Axis.Vertical ? 0f : dx;
        float y = orientation == Axis.Horizontal ? 0f : dy;
        float distance = (float) Math.sqrt(x * x + y * y);
        if (distance < slop || distance == 0f) {
            return UNSPECIFIED;
        }
        // The part beyond the slop, in the movement's direction; the sum starts again after it.
        float past = (distance - slop) / distance;
        dx = 0f;
        dy = 0f;
        return x7.packOffset(x * past, y * past);
    }
}
