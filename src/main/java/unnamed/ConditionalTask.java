/*
 * Declares a task that reports readiness, runs as a suspending call and scales values, with active
 * and enabled defaulting to true.
 */
package unnamed;

public interface ConditionalTask {
    boolean isReady();

    Object run(TaskScope taskScope, SuspendFunction suspendFunction, ContinuationImpl continuationImpl);

    float scale(float value);

    default boolean isActive() {
        return true;
    }

    default boolean isEnabled() {
        return true;
    }
}
