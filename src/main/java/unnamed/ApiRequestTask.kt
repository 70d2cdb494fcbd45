/*
 * Runs one background request as a suspending function of a coroutine scope, picks the call by
 * kind and returns that call's result, or Unit where the result is dropped. Several kinds share
 * one call: 1, 3 and 7 all go to fetchBadgeSet, and 2, 4, 5, 6 and 8 all go to loadBttvEmotes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One-shot background request; kind selects the call made with the argument.
 */
class ApiRequestTask(
    private val kind: Byte,
    private val argument: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind outside 0 to 14, negative bytes included, falls to the registry lookup in the
        // else branch.
        return when (kind.toInt()) {
            0 -> {
                BadgeRepository.loadBadges(argument)
                Unit
            }
            1 -> BadgeRepository.fetchBadgeSet(argument)
            2 -> EmoteCache.loadBttvEmotes(argument)
            3 -> BadgeRepository.fetchBadgeSet(argument)
            4 -> EmoteCache.loadBttvEmotes(argument)
            5 -> EmoteCache.loadBttvEmotes(argument)
            6 -> EmoteCache.loadBttvEmotes(argument)
            7 -> BadgeRepository.fetchBadgeSet(argument)
            8 -> EmoteCache.loadBttvEmotes(argument)
            9 -> { // token delete
                AuthManager.sendTwitchRequest("DELETE", "/api/extension/token", argument)
                Unit
            }
            10 -> {
                // A null argument yields an empty map and makes no loadBttvEmotes call.
                if (argument == null) mapOf<String, Any>()
                else EmoteCache.loadBttvEmotes(argument)
            }
            11 -> {
                EmoteCache.loadSeventvEmotes(argument)
                Unit
            }
            12 -> EmoteCache.loadFfzEmotes(argument)
            13 -> {
                // Suspends until cont is resumed, which only the callback can do since it alone
                // holds cont; the handle is attached only when load returns one.
                suspendCancellableCoroutine<Unit> { cont ->
                    val callback = ImageLoadCallback(cont, 0)
                    val handle = ImageCache.load(argument, callback)
                    if (handle != null) {
                        callback.attach(handle)
                    }
                }
                Unit
            }
            14 -> {
                AccountManager.get().switchTo(argument, true)
                Unit
            }
            else -> UserStateRegistry.get().lookup(argument)
        }
    }
}
