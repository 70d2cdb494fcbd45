// Stand-in for kotlinx.coroutines' Channel under its obfuscated name: hands on to a real channel;
// t is trySend, taking a value without suspending.
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class qv {
    public final Channel<Object> channel;

    public qv(Channel<Object> channel) {
        this.channel = channel;
    }

    /** Offers value; false when the channel has no room for it now. */
    public final boolean t(Object value) {
        return channel.offer(value);
    }

    /** send as a caller that does not suspend uses it: trySend (t). */
    public final boolean send(Object value) {
        return t(value);
    }
}
