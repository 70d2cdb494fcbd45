/*
 * Runs one motion for a ClickHandler and reports why it ended. The input is converted into the
 * handler's velocity, then the target and running flag are set. The motion state is copied into a
 * fresh MotionState, which runMotion drives through a FrameCallback.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResumableCallCoroutine(
    val owner: ClickHandler,
    val input: Any?,
    val request: MotionSpec,
    val timeoutMillis: Long,
) {
    suspend fun run(): MotionResult {
        val isEdit = this.request
        val h = owner

        return try {
            h.motionState.velocity = h.clipboardManager.toVector(input) as MotionVector

            h.target.value = isEdit.targetValue
            h.isRunning.value = true

            val value = h.motionState
            val boxedDistance = value.valueHolder.value
            val input = copyVector(value.velocity)
            val state = value.lastFrameTime
            val maxIterations = value.isRunning

            // runMotion works on this copy, and the same copy is returned inside MotionResult.
            val request = MotionState(
                value.converter,
                boxedDistance,
                input,
                state,
                Long.MIN_VALUE,
                maxIterations
            )

            val yld = BooleanHolder()
            val value1 = FrameCallback(h, request, yld, 1.toByte())

            runMotion(request, isEdit, timeoutMillis, value1)

            // The callback receives yld, and a true value after runMotion selects BoundReached.
            val endReason = if (yld.value) EndReason.BoundReached else EndReason.Finished
            h.finish()
            MotionResult(request, endReason)
        } catch (e: CancellationException) {
            // Cancellation still calls finish before rethrowing.
            h.finish()
            throw e
        }
    }
}
