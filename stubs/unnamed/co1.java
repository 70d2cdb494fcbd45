// Stand-in for the Compose foundation's multi-touch helpers (TransformGestureDetectorKt) under an
// obfuscated name: the centroid of a pointer event's pressed pointers and their mean distance from
// it, now or at the event before.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class co1 {
    /** Offset.Unspecified, packed. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    private co1() {
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static boolean counts(PointerInputChange change, boolean useCurrent) {
        return useCurrent ? change.getPressed() : change.getPreviousPressed();
    }

    private static long positionOf(PointerInputChange change, boolean useCurrent) {
        return useCurrent ? change.getPosition() : change.getPreviousPosition();
    }

    /** calculateCentroid(useCurrent): the mean position of the pressed pointers; Unspecified when none. */
    public static long f(PointerEvent event, boolean useCurrent) {
        float sumX = 0f;
        float sumY = 0f;
        int count = 0;
        for (PointerInputChange change : event.getChanges()) {
            if (counts(change, useCurrent)) {
                long position = positionOf(change, useCurrent);
                sumX += x(position);
                sumY += y(position);
                count++;
            }
        }
        if (count == 0) {
            return UNSPECIFIED;
        }
        return x7.packOffset(sumX / count, sumY / count);
    }

    /** calculateCentroidSize(useCurrent): the pressed pointers' mean distance from their centroid. */
    public static float g(PointerEvent event, boolean useCurrent) {
        long centroid = f(event, useCurrent);
        if (centroid == UNSPECIFIED) {
            return 0f;
        }
        float distance = 0f;
        int count = 0;
        for (PointerInputChange change : event.getChanges()) {
            if (counts(change, useCurrent)) {
                long position = positionOf(change, useCurrent);
                float dx = x(position) - x(centroid);
                float dy = y(position) - y(centroid);
                distance += (float) Math.sqrt(dx * dx + dy * dy);
                count++;
            }
        }
        return distance / count;
    }
}
