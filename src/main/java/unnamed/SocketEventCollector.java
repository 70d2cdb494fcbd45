package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Hears the mirror's route changes for the 7TV event socket: an open socket is dropped so that its
 * reconnect takes the route now in force.
 */
public final class SocketEventCollector implements EventHandler {
    public final SevenTvEventSocket socket;
    public final byte kind;

    public SocketEventCollector(SevenTvEventSocket socket, byte kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (this.socket.socket != null) {
            this.socket.reconnect(false);
        }
        return Unit.INSTANCE;
    }
}
