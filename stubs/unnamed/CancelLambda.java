// Stand-in for OkHttp's coroutine bridge's cancellation handler: cancelling the waiting coroutine
// cancels the call.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelLambda implements Function1 {
    public final Executor2 call;
    public final byte kind;

    public CancelLambda(Executor2 call, byte kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
