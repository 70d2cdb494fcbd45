/*
 * Combines several decoder input buffers into one. tryAppend copies each buffer's data onto this
 * batch's buffer, takes the timestamp and flag 1 from the first sample, and stores the last
 * sample's timestamp in lastTimestamp. Once the batch holds a sample, further appends are refused
 * when maxSamples is reached or the data would pass 3072000 bytes. reset clears the count so the
 * batch can be reused.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SampleBatch extends DecoderBuffer {
    public long lastTimestamp;
    public int sampleCount;
    /**
     * Stored as a byte, so the limit can be at most 127 samples.
     */
    public byte maxSamples;

    public final boolean hasData() {
        return sampleCount >  0;
    }

    public SampleBatch(int priority) {
        super(priority);
    }

    @Override
    public final void reset() {
        super.reset();
        sampleCount = 0;
    }

    public final boolean tryAppend(DecoderBuffer buffer) {
        // Buffers carrying any of these three flags must not be batched.
        Preconditions2.checkArgument(!buffer.hasFlag(1073741824));
        Preconditions2.checkArgument(!buffer.hasFlag(268435456));
        Preconditions2.checkArgument(!buffer.hasFlag(4));
        // The limits apply only when a sample is already held, so the first sample is accepted
        // whatever its size. Example: position 3000000 plus 100000 incoming gives 3100000, which
        // is over the limit, so the append is refused.
        if (this.hasData()) {
            if (sampleCount >= this.maxSamples) return false;

            Buffer incoming = buffer.buffer;
            if (incoming != null) {
                Buffer member_buffer = this.buffer;
                if (member_buffer != null) {
                    int member_position = member_buffer.position();
                    if (member_position + incoming.remaining() > 3072000) {
                        return false;
                    }
                }
            }
        }

        // The post-increment means only the first append sees 0 and sets timestamp and flags;
        // flags is otherwise left as it was.
        if (sampleCount++ == 0) {
            timestamp = buffer.timestamp;
            if (buffer.hasFlag(1)) {
                flags = 1;
            }
        }

        ByteBuffer data = buffer.buffer;
        if (data != null) {
            // Capacity grows before put so the combined data fits.
            this.ensureCapacity(data.remaining());
            this.buffer.put(data);
        }

        lastTimestamp = buffer.timestamp;
        return true;
    }
}
