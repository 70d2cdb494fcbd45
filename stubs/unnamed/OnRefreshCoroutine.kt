// Stand-in for Material's pull-refresh onPull coroutine (kind 0): the pull offset moves at once by
// the available drag's y (the low half of the packed Offset).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OnRefreshCoroutine(
    private val offset: ClickHandler,
    private val available: Long,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { offset.snapTo(offset.currentValue().toFloat() + Float.fromBits(available.toInt())) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
