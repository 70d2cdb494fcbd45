// Stand-in for the zoom gesture's end task (kind 0): once the gesture is over, the zoom state no
// longer counts as active (its flag clears).
package unnamed

import kotlin.coroutines.Continuation

class ZoomFinishTask(
    private val state: ZoomState,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        state.flag.setValue(false)
        return Unit
    }
}
