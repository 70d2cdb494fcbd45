// Stand-in for the Kotlin runtime's CoroutineSingletons under another renamed holder: the marker a
// suspending call returns when it suspended (as jg0).
package unnamed;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = jg0.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
