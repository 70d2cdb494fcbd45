// Stand-in for Material's pull-refresh release-of-pull coroutine (kind 0): the pull offset moves at
// once by delta (negative: an upward drag shrinks it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OffsetDragLambda(
    private val offset: ClickHandler,
    private val delta: Float,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { offset.snapTo(offset.currentValue().toFloat() + delta) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
