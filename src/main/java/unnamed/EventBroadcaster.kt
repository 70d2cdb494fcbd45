/*
 * Runs each of the first size stored handlers in order, passing each the same rect wrapped in
 * ClickableAction with 5.
 */
package unnamed

class EventBroadcaster {

    val items = MutableVector(arrayOfNulls<EventHandler>(16))

    suspend fun broadcast(rect: Rect2) {
        val content = items.content
        val count = items.size
        for (i in 0 until count) {
            val handler = content[i] as EventHandler
            Coroutines.runHandler(handler, ClickableAction(rect, 5))
        }
    }
}
