// Stand-in for Media3's DecoderInputBuffer under its renamed name: one sample's bytes on their way
// to a decoder, with its time and flags.
package unnamed;

import java.nio.ByteBuffer;

public class DecoderBuffer {
    // BUFFER_REPLACEMENT_MODE_DISABLED (0), NORMAL (1, heap) or DIRECT (2).
    public final int replacementMode;
    public ByteBuffer buffer;
    public long timestamp;
    public int flags;

    public DecoderBuffer(int replacementMode) {
        this.replacementMode = replacementMode;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    // Clears the flags and the data so that the buffer can take the next sample.
    public void reset() {
        this.flags = 0;
        if (this.buffer != null) {
            this.buffer.clear();
        }
    }

    // Makes room for length more bytes after the current position, keeping what was written.
    public final void ensureCapacity(int length) {
        ByteBuffer current = this.buffer;
        if (current == null) {
            this.buffer = allocate(length);
            return;
        }
        int position = current.position();
        int required = position + length;
        if (current.capacity() >= required) {
            return;
        }
        ByteBuffer replacement = allocate(required);
        replacement.order(current.order());
        if (position > 0) {
            current.flip();
            replacement.put(current);
        }
        this.buffer = replacement;
    }

    private ByteBuffer allocate(int capacity) {
        if (this.replacementMode == 1) {
            return ByteBuffer.allocate(capacity);
        }
        if (this.replacementMode == 2) {
            return ByteBuffer.allocateDirect(capacity);
        }
        // Media3's InsufficientCapacityException is an IllegalStateException.
        int current = this.buffer == null ? 0 : this.buffer.capacity();
        throw new IllegalStateException("Buffer too small (" + current + " < " + capacity + ")");
    }
}
