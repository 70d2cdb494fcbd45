// Stand-in for the renamed start-up lambda of androidx.lifecycle's LifecycleCoroutineScopeImpl
// (register): launched once on the new scope, it ties the scope to its lifecycle on the main thread.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Handler2 extends SuspendLambda implements Function2 {
    public final ViewModelImpl scope;
    public final byte kind;

    public Handler2(ViewModelImpl scope, Continuation completion, byte kind) {
        super(2, completion);
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new Handler2(this.scope, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((Handler2) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        this.scope.register();
        return Unit.INSTANCE;
    }
}
