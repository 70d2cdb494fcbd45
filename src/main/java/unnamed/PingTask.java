/*
 * Wraps one run of PingLoop as a two-argument suspend block. invoke makes a fresh copy through
 * create, bound to the given completion, and starts it. invokeSuspend then moves label from 0 to 1
 * before entering the loop.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Runs a socket's PingLoop in mode as a launched coroutine (mode 1: the next PING after a PONG). */
public final class PingTask extends SuspendBlock implements SuspendFunction {
    public final SocketClient client;
    public final byte mode;
    public int label;

    public PingTask(SocketClient client, Continuation continuation, byte mode) {
        super(2, continuation);
        this.client = client;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PingTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PingTask(this.client, continuation, this.mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When the loop suspends and later resumes, label is already 1, so the loop is not started
        // again and Unit is returned.
        if (this.label == 0) {
            this.label = 1;
            Object done = new PingLoop(this.client, this.mode).invoke(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
