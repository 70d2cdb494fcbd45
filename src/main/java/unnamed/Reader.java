package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The event client's coroutine bodies, chosen by kind. Kind 0 (started with the client) restarts a
 * running session when the signed-in login changes, so the server sees the new account. Kind 1
 * (after resetConnection) tells the disconnect listeners that the session is gone.
 */
public final class Reader extends SuspendLambda implements BinaryFunction {
    public final EventTarget target;
    public final byte kind;
    public Object scope;

    public Reader(EventTarget target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        Reader reader = new Reader(this.target, completion, this.kind);
        reader.scope = value;
        return reader;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((Reader) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        final EventTarget target = this.target;
        switch (this.kind) {
            case 0: {
                // The first value is the login the client starts with; only later changes restart.
                FlowKt.launchIn(FlowKt.onEach(FlowKt.drop(AccountManager.Companion.getShared().activeLogin, 1), (login, continuation) -> {
                    target.handler.post(() -> {
                        if (target.connectionActive) {
                            EventTarget.resetConnection(target);
                            target.disconnect();
                        }
                    });
                    return Unit.INSTANCE;
                }), (CoroutineScope) this.scope);
                return Unit.INSTANCE;
            }
            case 1: {
                // A copy, so a listener that removes itself does not disturb the loop.
                for (Object listener : new ArrayList<Object>(target.pendingOps)) {
                    ((kotlin.jvm.functions.Function1) listener).invoke(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Reader kind " + this.kind + " has no body yet");
        }
    }
}
