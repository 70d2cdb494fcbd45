package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Launch block that ends what collectStateFlow shows: after [period] ms it clears [sink], so a
 * value put there stays visible for that period.
 */
class StartAction(
    private val sink: tq2<Any?>,
    private val period: Long,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        delay(period)
        sink.value = null
    }
}
