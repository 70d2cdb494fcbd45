// Stand-in for the renamed remember-observer holder of the Compose runtime (RememberObserverHolder),
// under the name the remembering op casts it to. ObserverHolder is the one class behind it.
package unnamed;

public abstract class ReleasableHandle extends TrackedValue {
    protected ReleasableHandle(Object wrapped) {
        super(wrapped);
    }
}
