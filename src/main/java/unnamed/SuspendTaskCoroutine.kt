/*
 * Mode 0 refreshes a ChatterListViewModel's chatters. Any other mode passes the current
 * selection's content and packed index to the handler, and does nothing when there is no
 * selection.
 */
package unnamed

class SuspendTaskCoroutine(
    val target: Any?,

    val mode: Byte,
) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> (target as ChatterListViewModel).fetchChatters()
            else -> {
                val ui = (target as RangeSelection).selection() ?: return
                val content = ui.first as RangeContent
                val index = (ui.second as PackedRange).value
                target.handler?.handle(content, index)
            }
        }
    }
}
