// Stand-in for okhttp3.WebSocket under its obfuscated name: f sends a text message (SocketConnection
// and Socket2 are it).
package unnamed;

public interface bf3 {
    /** Queues a text message; false when the socket is closing, closed or its queue is full. */
    boolean f(String text);
}
