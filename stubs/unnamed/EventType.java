// Stand-in for the renamed Lifecycle.Event of androidx.lifecycle.
package unnamed;

public enum EventType {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
