/*
 * Declares one operation that handles an action given its scope and a continuation.
 */
package unnamed;

public interface ActionHandler {
    Object handle(ActionScope scope, SuspendLambda continuation);
}
