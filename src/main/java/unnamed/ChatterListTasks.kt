package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live lists' fetch (kind 3): the followed live streams of the signed-in login (null when no
 * one is signed in or the list cannot be read, so the caller falls back) and the top streams in the
 * chosen stream language.
 */
@Suppress("UNUSED_PARAMETER")
fun ApiRequest(login: String?, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> ValuePair = {
    val followed = if (login != null) HttpClient.fetchFollowedStreams() else null
    val language = (EventTracker.lazyInstance.value as EventTracker).currentId()
    val top = HttpClient.fetchTopStreams(20, language)
    ValuePair(followed, top)
}

/** Kind 0, for the model's life: the lists load now and again whenever the signed-in login changes. */
@Suppress("UNUSED_PARAMETER")
fun ChatterListTask(model: ChatterListViewModel, completion: Continuation<*>?, kind: Byte): (Any?, Any?) -> Any? =
    scopedBlock {
        AccountManager.shared.activeLogin.collect { model.fetchChatters(0L, false) }
    }
