package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The top streams in the chosen stream language, with their collaborations. */
@Suppress("UNUSED_PARAMETER")
class SecondaryLoader(arity: Int, completion: Continuation<*>?) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { KeyedLoader.topStreams(AppUtils.getDefaultTracker().currentId()) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
