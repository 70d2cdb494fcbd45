// Stand-in for the Compose foundation's awaitEachGesture: runs a gesture block again and again in a
// pointer handler's scope, each time waiting until every pointer is up before the next gesture.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object GestureScopes {
    suspend fun eachGesture(scope: TimedSuspendScope, block: ScopeBlock) {
        while (currentCoroutineContext().isActive) {
            try {
                block.run(scope)
                awaitAllPointersUp(scope)
            } catch (e: CancellationException) {
                if (currentCoroutineContext().isActive) {
                    awaitAllPointersUp(scope)
                } else {
                    throw e
                }
            }
        }
    }

    private suspend fun awaitAllPointersUp(scope: TimedSuspendScope) {
        var event = scope.awaitPointerEvent(PointerPass.Final)
        while (event.changes.any { it.pressed }) {
            event = scope.awaitPointerEvent(PointerPass.Final)
        }
    }
}
