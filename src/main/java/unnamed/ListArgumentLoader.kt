/*
 * invoke starts load on the caller's continuation without dispatching, so it returns either the
 * loaded value or the suspension marker; a null ids list loads as an empty one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads for a list of user ids, by kind: 0 the users, 1 their channels' collaborations. */
@Suppress("UNUSED_PARAMETER")
class ListArgumentLoader(val ids: List<*>?, completion: Continuation<*>?, val kind: Byte) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { load((ids ?: emptyList<Any?>()) as List<String>) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * Any kind other than 0 takes the collaborations branch.
     */
    private suspend fun load(ids: List<String>): Any =
        if (kind.toInt() == 0) HttpClient.fetchUsersById(ids) else HttpClient.fetchGuestStarCollaborations(ids)
}
