package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Opens the sign-in's redirect server: a socket on a free port of the loopback address, tried
 * up to attempts times; null when none could be opened. Kind 0 is the only kind.
 */
public final class OpenServerSocketTask extends SuspendLambda implements Function2 {
    public final int attempts;
    public final int kind;

    public OpenServerSocketTask(int attempts, Continuation completion, int kind) {
        super(2, completion);
        this.attempts = attempts;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new OpenServerSocketTask(this.attempts, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((OpenServerSocketTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        for (int i = 0; i < this.attempts; i++) {
            try {
                // Port 0 lets the system pick a free port; only this device can connect.
                return new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                // tried again while attempts remain
            }
        }
        return null;
    }
}
