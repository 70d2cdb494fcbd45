package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launch block that looks one login up (HttpClient.fetchUserInfo); null when it is not found. */
class NameLookup(
    private val name: String,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { HttpClient.fetchUserInfo(name) }.startCoroutineUninterceptedOrReturn(completion)
}
