// Stand-in for the cell states of kotlinx.coroutines' buffered channels under renamed names: hands
// on kotlinx's own markers, so that cells compare equal to the channel's.
package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.channels.BufferedChannelKt;

public final class ChannelStates {
    private ChannelStates() {
    }

    /** Cells per segment. */
    public static final int SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;

    /** An element sits in the buffer. */
    public static final Object BUFFERED = BufferedChannelKt.BUFFERED;

    /** The sender (upper half of the index range) of the cell was cancelled. */
    public static final Object INTERRUPTED_UPPER = marker("INTERRUPTED_SEND");

    /** The receiver (lower half) of the cell was cancelled. */
    public static final Object INTERRUPTED_LOWER = marker("INTERRUPTED_RCV");

    /** A receiver is resuming the cell's sender. */
    public static final Object RESUMING = marker("RESUMING_BY_RCV");

    /** The buffer is expanding over the cell and resuming its sender. */
    public static final Object EXPANDING = marker("RESUMING_BY_EB");

    /** A receiver gave up on the cell before a sender came. */
    public static final Object POISONED = marker("POISONED");

    /** The channel was closed while the cell was free. */
    public static final Object CLOSED = BufferedChannelKt.getCHANNEL_CLOSED();

    // The channel keeps most of its markers private; they are read once, here.
    private static Object marker(String name) {
        try {
            Field field = BufferedChannelKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines has no channel marker " + name, e);
        }
    }
}
