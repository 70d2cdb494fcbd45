// Stand-in for the renamed LifecycleEventObserver of androidx.lifecycle.
package unnamed;

public interface LifecycleListener {
    void onTransition(LifecycleSource owner, LifecycleTransition event);
}
