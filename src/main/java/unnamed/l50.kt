package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The drag handle of a row in the chat list editor. A press on the handle marks the row as dragged
 * (draggedName) and each move adds to dragOffset; past half a row height the row swaps places
 * with its neighbour, the new order goes to onListChange and the offset drops by a row so the row
 * stays under the finger (the step ReorderAction kind 0 makes for its list). Lifting ends it.
 */
class l50(
    private val item: WatchItem,
    private val draggedName: tq2<Any?>,
    private val dragOffset: b13,
    private val onListChange: jb1<Any?, Any?>,
    private val latestList: tq2<*>,
    private val itemHeight: Float,
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        while (true) {
            val down = awaitFirstDown(false)
            draggedName.value = item.name
            dragOffset.floatValue = 0.0f
            drag(down.id) { change ->
                change.consume()
                // The low 32 bits of a packed position hold y.
                step(Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt()))
            }
            draggedName.value = null
            dragOffset.floatValue = 0.0f
        }
    }

    private fun step(deltaY: Float) {
        dragOffset.floatValue += deltaY
        @Suppress("UNCHECKED_CAST")
        val list = latestList.value as List<WatchItem>
        val index = list.indexOfFirst { it.name == item.name }
        if (dragOffset.floatValue - itemHeight / 2 > 0 && index in 0 until list.size - 1) {
            val moved = ArrayList(list)
            moved.add(index + 1, moved.removeAt(index))
            onListChange.b(moved)
            dragOffset.floatValue -= itemHeight
        } else if (dragOffset.floatValue < -itemHeight / 2 && index > 0) {
            val moved = ArrayList(list)
            moved.add(index - 1, moved.removeAt(index))
            onListChange.b(moved)
            dragOffset.floatValue += itemHeight
        }
    }
}
