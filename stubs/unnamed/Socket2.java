// Stand-in for OkHttp's RealWebSocket under a renamed name: a web socket opened by a real
// okhttp3.OkHttpClient, its events handed to an Ints listener; sends and closes hand on to the
// real okhttp3.WebSocket.
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class Socket2 extends SocketConnection {
    public final Ints listener;
    // Set as soon as the client has made the socket; events may name it before that returns.
    public volatile WebSocket webSocket;

    private Socket2(Ints listener) {
        this.listener = listener;
    }

    /** Starts connecting at once; the listener hears every later event. */
    public static Socket2 open(OkHttpClient client, HttpRequest request, Ints listener) {
        Socket2 socket = new Socket2(listener);
        socket.webSocket = client.newWebSocket(request.request, socket.new Events());
        return socket;
    }

    /** Queues a text message; false when the socket is closing, closed or its queue is full. */
    @Override
    public final boolean send(String text) {
        return webSocket.send(text);
    }

    /** Starts the close handshake with code (1000 normal, 1001 going away); false when already closing. */
    public final boolean close(String reason, int code) {
        return webSocket.close(code, reason);
    }

    /** Drops the connection at once, without a close handshake. */
    public final void cancel() {
        webSocket.cancel();
    }

    /** The real socket's events, handed to the listener under this Socket2. */
    public final class Events extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Socket2.this.webSocket = webSocket;
            listener.onOpen(Socket2.this, new oj3(response));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            listener.onMessage(Socket2.this, text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            listener.onPayload(Socket2.this, new EventPayload(bytes));
        }

        /** The peer asked to close: the close is answered with its code, and onClosed follows. */
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            listener.onClosed(Socket2.this, code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable error, Response response) {
            listener.onFailure(Socket2.this, error);
        }
    }

    /** close(reason, code) under the name the event socket's idle close calls it by. */
    public final boolean b(String reason, int code) {
        return close(reason, code);
    }
}
