package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A suspend block as the (scope, continuation) function Coroutines.runScoped runs. */
internal fun scopedBlock(block: suspend () -> Unit): (Any?, Any?) -> Any? =
    object : (Any?, Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, continuation: Any?): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

/**
 * The stream browser's load (kind 4): the followed live streams (kept as they were when the list
 * cannot be read) and the top streams in the chosen language.
 */
@Suppress("UNUSED_PARAMETER")
fun EmoteLoadTask(manager: EmoteManager, completion: Continuation<*>?, kind: Int): (Any?, Any?) -> Any? =
    scopedBlock {
        val followed = HttpClient.fetchFollowedStreams()
        if (followed != null) {
            manager.channelEmotes.value = HttpClient.attachCollaborations(followed, true).toList()
        }
        manager.searchEmotes()
    }

/**
 * The top streams reloaded for the stream language they were asked under; a result is dropped when
 * the language changed while it loaded.
 */
@Suppress("UNUSED_PARAMETER")
fun EmoteLoadTask(language: String, manager: EmoteManager, completion: Continuation<*>?): (Any?, Any?) -> Any? =
    scopedBlock {
        val streams = HttpClient.attachCollaborations(HttpClient.fetchTopStreams(20, language), true).toList()
        if (language == AppUtils.getDefaultTracker().currentId()) {
            manager.globalEmotes.value = streams
        }
    }
