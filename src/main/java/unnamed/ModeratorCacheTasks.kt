package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The event client's message listeners (each hears every incoming JSON message). */
val EventTarget.listeners: java.util.ArrayList<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = pendingSubscriptions as java.util.ArrayList<Any?>

/**
 * The cache's listener on the event client's messages: kind 13 is TaggedLambda's kind 13 (mass-ban
 * reports merged into the cache's list), under the name the cache gives it.
 */
fun ModeratorCacheListener(cache: ModeratorCache, kind: Int): Callback = TaggedLambda(cache, kind.toByte())
