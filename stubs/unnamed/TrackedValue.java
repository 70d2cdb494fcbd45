// Stand-in for the renamed remember-observer holder of the Compose runtime (RememberObserverHolder),
// under the name the value-dropping op tests for. ObserverHolder is the one class behind it.
package unnamed;

public abstract class TrackedValue {
    /** The remembered object that is told when it enters and leaves the composition. */
    public final Object wrapped;

    protected TrackedValue(Object wrapped) {
        this.wrapped = wrapped;
    }
}
