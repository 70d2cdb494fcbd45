// Stand-in for a kotlinx conflated channel as the content capture wakes its sender: trySend never
// waits, and a signal already pending takes the new one in.
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class SignalChannel {
    public final Channel channel = ChannelKt.Channel(Channel.CONFLATED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    public boolean trySend(Object signal) {
        return this.channel.offer(signal);
    }
}
