// Stand-in for the renamed holder of a connected socket that a source and a sink share: the
// halves close apart, and the socket itself closes once both are closed.
package unnamed;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class Dispatcher {
    /** The java.net.Socket; callers cast it. */
    public final Object socket;
    /** An AtomicInteger of closed halves: bit 1 the output, bit 2 the input. Callers cast it. */
    public final Object state;

    public Dispatcher(Socket socket) {
        this.socket = socket;
        this.state = new AtomicInteger(0);
    }
}
