// Stand-in for the renamed LifecycleCoroutineScopeImpl of androidx.lifecycle: a coroutine scope
// that is cancelled when its lifecycle is destroyed.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ViewModelImpl implements CoroutineScope, Function1 {
    public final ViewModelHolder lifecycle;
    public final CoroutineContext coroutineContext;

    public ViewModelImpl(ViewModelHolder lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A lifecycle already destroyed gets a scope that is cancelled from the start.
        if (lifecycle.state == LifecycleState.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /** Watches the lifecycle from now on, or cancels the scope when it is already destroyed. */
    public final void register() {
        if (this.lifecycle.state.isAtLeast(LifecycleState.INITIALIZED)) {
            this.lifecycle.addObserver(this);
        } else {
            JobKt.cancel(this.coroutineContext, null);
        }
    }

    /** Told each new state of the lifecycle. */
    @Override
    public final Object invoke(Object state) {
        if (((LifecycleState) state).compareTo(LifecycleState.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            JobKt.cancel(this.coroutineContext, null);
        }
        return Unit.INSTANCE;
    }
}
