// Stand-in for okhttp3.WebSocketListener under a renamed name: what a web socket tells its owner
// (a text or binary message, the close, a failure), each with the Socket2 it came from.
package unnamed;

public abstract class Ints {
    public abstract void onMessage(Socket2 webSocket, String text);

    public abstract void onPayload(Socket2 webSocket, EventPayload message);

    /** The close handshake is done; code and reason are the peer's. */
    public abstract void onClosed(Socket2 webSocket, int code, String reason);

    /** The socket failed (connect, read or write); no other call follows. */
    public abstract void onFailure(Socket2 webSocket, Throwable error);
}
