/*
 * Routes socket callbacks from Ints to a coroutine task for one of three owner types, launching
 * each task in App.scope. Only the SevenTvEventSocket kind reacts to onPayload. The other kinds
 * ignore payloads, and onClosed and onFailure pass neither the close code nor the error to the
 * SevenTvEventSocket task.
 */
package unnamed;

import com.jalnonex.plus.App;

/**
 * kind chooses the owner type: 0 is EventSubManager, 1 is SevenTvEventSocket, anything else is
 * PubSubSocket. target must match kind, or the casts throw ClassCastException.
 */
public final class KindedListener extends Ints {
    public final byte kind;
    public final Object target;

    public KindedListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kinds 0 and other values, the close code is passed on, and the same task class is used
     * with byte 0 or byte 2.
     */
    @Override
    public final void onClosed(Socket2 webSocket, int code, String reason) {
        Object target = this.target;
        switch (kind) {
            case 0:
                // Every callback hands its work to a coroutine in App.scope. The byte
                // selects which branch the task runs.
                CoroutineLauncher.launch(App.scope, null, new SocketCloseTask((EventSubManager) target, webSocket, code, null, (byte) 0), 3);
                return;
            case 1:
                CoroutineLauncher.launch(App.scope, null, new ProcessLambda((SevenTvEventSocket) target, webSocket, null, (byte) 0), 3);
                return;
            default:
                CoroutineLauncher.launch(App.scope, null, new SocketCloseTask((PubSubSocket) target, webSocket, code, null, (byte) 2), 3);
        }
    }

    /**
     * The error reaches the task for kinds 0 and other values. For kind 1 only the socket is
     * passed.
     */
    @Override
    public final void onFailure(Socket2 webSocket, Throwable error) {
        Object target = this.target;
        switch (kind) {
            case 0:
                CoroutineLauncher.launch(App.scope, null, new ActionCoroutine((EventSubManager) target, webSocket, error, null, (byte) 3), 3);
                return;
            case 1:
                CoroutineLauncher.launch(App.scope, null, new ProcessLambda((SevenTvEventSocket) target, webSocket, null, (byte) 1), 3);
                return;
            default:
                CoroutineLauncher.launch(App.scope, null, new ActionCoroutine((PubSubSocket) target, webSocket, error, null, (byte) 10), 3);
        }
    }

    /**
     * Only kind 1 handles parsed payloads. Every other kind returns without launching anything.
     */
    @Override
    public final void onPayload(Socket2 webSocket, EventPayload message) {
        switch (kind) {
            case 1:
                CoroutineLauncher.launch(App.scope, null, new ActionCoroutine((SevenTvEventSocket) target, webSocket, message, null, (byte) 9), 3);
                return;
            default:
                return;
        }
    }

    /**
     * The raw text frame is forwarded unchanged to every owner kind, each with its own branch
     * byte.
     */
    @Override
    public final void onMessage(Socket2 webSocket, String text) {
        Object target = this.target;
        switch (kind) {
            case 0:
                CoroutineLauncher.launch(App.scope, null, new ActionCoroutine((EventSubManager) target, webSocket, text, null, (byte) 4), 3);
                return;
            case 1:
                CoroutineLauncher.launch(App.scope, null, new ActionCoroutine((SevenTvEventSocket) target, webSocket, text, null, (byte) 8), 3);
                return;
            default:
                CoroutineLauncher.launch(App.scope, null, new ActionCoroutine((PubSubSocket) target, webSocket, text, null, (byte) 11), 3);
        }
    }
}
