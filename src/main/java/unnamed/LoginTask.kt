package unnamed

import kotlin.coroutines.Continuation

/**
 * The web-token store's start (kind 7): a token the web login left in the cookies is stored for
 * its account, then the active account's token is applied.
 */
@Suppress("UNUSED_PARAMETER")
fun LoginTask(cache: PlaybackCache, completion: Continuation<*>?, kind: Int): (Any?, Any?) -> Any? =
    scopedBlock {
        cache.importCookieToken()
        cache.applyToken()
    }
