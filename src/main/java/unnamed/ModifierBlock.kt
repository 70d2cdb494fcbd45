package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** conditionalModifier's pointer handler (kind 1): each press in the area runs the block. */
class ModifierBlock(private val block: Thunk, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        while (true) {
            awaitDown(false, PointerEventPass.Main)
            block.invoke()
        }
    }
}
