// Stand-in for the renamed Lifecycle.State of androidx.lifecycle, in its real order.
package unnamed;

public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
