package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Picks an EmoteManager call by mode: 0 searchDebounced, 1 refreshEmoteSet, any other byte
 * searchEmotes.
 */
fun emoteManagerTask(manager: EmoteManager, mode: Byte): suspend CoroutineScope.() -> Unit = {
    when (mode) {
        0.toByte() -> manager.searchDebounced()
        1.toByte() -> manager.refreshEmoteSet()
        else -> manager.searchEmotes()
    }
}
