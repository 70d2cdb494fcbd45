/*
 * The body has no suspension point, so one invokeSuspend pass does all the work. The kind decides
 * the type owner is cast to: kind 0 needs an EventSubManager and kind 2 a SocketClient, and any
 * other pairing fails at the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A web socket's close, handled on the main thread. Only the owner's current socket counts; a
 * close of a replaced one is dropped. Kind 0: the EventSub session reconnects with backoff. Kind 2:
 * the socket client reconnects.
 */
public final class SocketCloseTask extends SuspendLambda implements SuspendFunction {
    public final Object owner;
    public final Socket2 webSocket;
    public final int code;
    public final byte kind;

    public SocketCloseTask(Object owner, Socket2 webSocket, int code, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.webSocket = webSocket;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new SocketCloseTask(this.owner, this.webSocket, this.code, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SocketCloseTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.kind) {
            case 0: {
                EventSubManager manager = (EventSubManager) this.owner;
                // The check compares by identity with the manager's pending request, so a close
                // from a socket that is no longer the pending one schedules nothing.
                if (manager.getPendingRequest() == this.webSocket) {
                    manager.scheduleReconnect();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SocketClient client = (SocketClient) this.owner;
                // If client.socket already points to a newer connection or is null, this close is
                // dropped, so one dropped socket leads to at most one reconnect.
                if (client.socket == this.webSocket) {
                    client.reconnect();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SocketCloseTask kind " + this.kind + " has no body yet");
        }
    }
}
