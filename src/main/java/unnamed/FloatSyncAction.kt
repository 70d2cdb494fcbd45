/*
 * Runs the wrapped layout pass, then snaps a slider whose offset fraction is nonzero but below
 * 0.001 onto its current index.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class FloatSyncAction(
    private val main: CallbackSuspendLayout,
    private val state: SliderState
) : SuspendFlingLayout {
    override suspend fun layout(scope: NoResult, constraints: Float): Float {
        // Every remaining value reported during the pass is forwarded to the state.
        val result = main.performLayout(scope, constraints) { remaining: Float ->
            state.onRemainingChanged(scope, remaining)
        }
        // A negligible leftover fraction is dropped by snapping onto the current index.
        if (state.offsetFraction != 0.0F && abs(state.offsetFraction) < 0.001) {
            // For example, a fraction of 0.0004 snaps, while 0.002 is kept.
            val index = state.currentIndex
            if (state.syncCheck.isActive()) {
                // The wait is launched without suspending, so the snap below is not delayed.
                state.controller.value.scope.launch { state.awaitSync() }
            }
            state.snapTo(index, 0.0F, false)
        } else {
            state.offsetFraction
        }
        return result
    }
}
