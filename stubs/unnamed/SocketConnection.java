// Stand-in for okhttp3.WebSocket under a renamed name: an open web socket that text can be sent
// on (Socket2 is the one a client opens).
package unnamed;

public abstract class SocketConnection implements bf3 {
    /** Queues a text message; false when the socket is closing, closed or its queue is full. */
    public abstract boolean send(String text);

    /** send under the obfuscated name. */
    @Override
    public final boolean f(String text) {
        return send(text);
    }
}
