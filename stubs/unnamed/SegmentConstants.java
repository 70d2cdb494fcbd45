// Stand-in for the segment constants of kotlinx.coroutines' Semaphore under renamed names: hands on
// kotlinx's own, so that cells compare equal to the semaphore's.
package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.sync.SemaphoreKt;

public final class SegmentConstants {
    private SegmentConstants() {
    }

    /** Cells per segment. */
    public static final int SIZE = (Integer) constant("SEGMENT_SIZE");

    /** A cell whose waiter was cancelled. */
    public static final Object CLOSED = constant("CANCELLED");

    // The semaphore keeps its constants private; they are read once, here.
    private static Object constant(String name) {
        try {
            Field field = SemaphoreKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines has no semaphore constant " + name, e);
        }
    }
}
