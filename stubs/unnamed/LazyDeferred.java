// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine (launch with a lazy start) under a
// renamed name: the block is created at once and first dispatched when the job is started.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyDeferred extends Deferred2 {
    public final Continuation continuation;

    public LazyDeferred(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.continuation = Coroutines.createCoroutine(this, this, block);
    }

    @Override
    protected void onStart() {
        CoreUtils.resumeCancellable(Coroutines.intercepted(continuation), Unit.INSTANCE);
    }
}
