/*
 * Runs a suspending update on a state and hands the result on.
 */
package unnamed

private suspend fun updateState(targetState: s61<Any?>, update: suspend (Any?) -> Any?, state: Any?) {
    targetState.j(update(state))
}
