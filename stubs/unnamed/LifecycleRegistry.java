// Stand-in for androidx.lifecycle's LifecycleRegistry: the lifecycle state of its owner, moved on
// by whoever drives it.
package unnamed;

public final class LifecycleRegistry {
    public final Object owner;
    public final boolean enforceMainThread;
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void setCurrentState(LifecycleState state) {
        this.currentState = state;
    }
}
