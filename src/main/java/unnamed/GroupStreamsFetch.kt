package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launch block for one group of logins (AwaitAllCoroutine cuts them into groups of 6): the live
 * streams of those users (HttpClient.fetchStreamsByUsers).
 */
class GroupStreamsFetch(
    private val group: Any?,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend {
            val logins = ArrayList<String>()
            for (item in group as List<*>) logins.add(item as String)
            HttpClient.fetchStreamsByUsers(logins)
        }.startCoroutineUninterceptedOrReturn(completion)
}
