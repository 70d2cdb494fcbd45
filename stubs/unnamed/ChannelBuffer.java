// Stand-in for kotlinx.coroutines' BufferedChannel under a renamed name, whose
// waitExpandBufferCompletion is named onCellReleased: hands on to a BufferedChannel it holds (Java
// cannot extend it, as its select clauses use Kotlin's variance).
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelBuffer {
    public final BufferedChannel<Object> channel;

    /** A channel that buffers up to capacity elements before senders wait. */
    public ChannelBuffer(int capacity) {
        this.channel = new BufferedChannel<>(capacity, null);
    }

    /** A receiver's cell was given up: waits until the buffer has grown past globalIndex. */
    public final void onCellReleased(long globalIndex) {
        this.channel.waitExpandBufferCompletion$kotlinx_coroutines_core(globalIndex);
    }
}
