/*
 * Coroutine bodies that react to a SevenTvEventSocket connection ending, with kind selecting one
 * of two variants. Each variant first rethrows any failure carried in the resumed result. It then
 * calls disconnect only if the socket it was created for is still state.socket, so events from a
 * replaced socket are ignored. Variant 0 passes true only when sessionId is empty; the other
 * variant always passes true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessLambda extends SuspendLambda implements SuspendFunction {
    public final byte kind;
    public final SevenTvEventSocket state;
    public final Socket2 owner;

    public ProcessLambda(SevenTvEventSocket sevenTvEventSocket, Socket2 socket2, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = sevenTvEventSocket;
        this.owner = socket2;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        // Both branches create a copy bound to the given continuation and run its body at once
        // with Unit, returning Unit whatever the body returns.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                ((ProcessLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((ProcessLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy keeps state and owner; kind stays 0, and any other value becomes 1.
        switch (this.kind) {
            case 0:
                return new ProcessLambda(this.state, this.owner, continuation, (byte) 0);
            default:
                return new ProcessLambda(this.state, this.owner, continuation, (byte) 1);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Socket2 owner = this.owner;
        SevenTvEventSocket state = this.state;
        switch (kind) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Only react if this socket is still the current one
                if (state.socket == owner) {
                    // A close before the session started (no session id yet) counts as a failed route.
                    state.disconnect(state.sessionId.length() == 0);
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                if (state.socket == owner) {
                    state.disconnect(true);
                }
                return unit;
        }
    }
}
