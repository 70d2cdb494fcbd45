// Stand-in for the renamed LifecycleRegistry of androidx.lifecycle: an activity's current state and
// the observers told of each change; it also keeps the activity's lifecycle-bound coroutine scope.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ViewModelHolder {
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    /** Holds the lifecycle-bound scope once one is made (an AtomicReference, set only once). */
    public final KeyBindings scopeHolder = new KeyBindings();
    public final ArrayList observers = new ArrayList();

    public ViewModelHolder(Object owner) {
        this.owner = owner;
    }

    /** Observers are called with each new state; one added late is told the current state at once. */
    public final void addObserver(Function1 observer) {
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
            observer.invoke(this.state);
        }
    }

    public final void removeObserver(Function1 observer) {
        this.observers.remove(observer);
    }

    public final void moveTo(LifecycleState next) {
        if (this.state == next) {
            return;
        }
        this.state = next;
        // A copy, since an observer may remove itself while it is told.
        for (Object observer : new ArrayList(this.observers)) {
            ((Function1) observer).invoke(next);
        }
        if (next == LifecycleState.DESTROYED) {
            this.observers.clear();
        }
    }
}
