package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The top games (kind 0), loaded beside a browse screen's stream list. */
@Suppress("UNUSED_PARAMETER")
class ListLoader(arity: Int, completion: Continuation<*>?, val kind: Byte) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { HttpClient.fetchTopGames(GAMES_LIMIT) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    companion object {
        /** How many games one load asks for. */
        const val GAMES_LIMIT = 20
    }
}
