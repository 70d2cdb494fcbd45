// Stand-in for the producer side of kotlinx.coroutines' channel flows under a renamed name: the
// channel that a flow's values are sent down. Hands on to kotlinx's SendChannel.
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public final class RelayState {
    public final SendChannel downstream;

    public RelayState(SendChannel downstream) {
        this.downstream = downstream;
    }
}
