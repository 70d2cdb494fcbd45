package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** ProgressOverlay's view factory (kind 3): the slider the overlay hosts, one per room. */
class RoomViewFactory(private val room: ChatRoom, private val kind: Byte) : Callback {
    override fun invoke(context: Any?): Any? = SliderView(context as Context)
}
