package unnamed;

import kotlinx.coroutines.Job;

/**
 * A socket client as the socket listeners name the one they serve by default: its current socket
 * and its reconnect come from SocketClient. It hands the topic messages it receives on as events,
 * and keeps its PONG watchdog and when the last PONG answered.
 */
public abstract class PubSubSocket extends SocketClient {
    /** Topic messages (PubSubMessage) as they arrive. */
    public final EventChannel events = ComposeUtils.createChannel(64, 5, null);
    /** The watchdog started after a PING; a PONG cancels it. */
    public uu1 timeoutJob;
    /** Set when the server answers a LISTEN without error. */
    public double lastPong;
}
