/*
 * Loads one channel's badges through BadgeRepository.getChannelBadges as a suspend function that
 * runs on the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The chat badges of one channel (kind 6), by the channel's id. */
@Suppress("UNUSED_PARAMETER")
class NamedLoader(val channelId: String?, completion: Continuation<*>?, val kind: Byte) : SuspendFunction {
    /**
     * A null channelId gives an empty map without a lookup; either the result or the suspend
     * marker goes straight back to the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { if (channelId == null) emptyMap() else BadgeRepository.getChannelBadges(channelId) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
