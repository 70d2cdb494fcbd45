// Stand-in for the Compose UI toolkit's PointerInputModifierNode under a renamed name: a modifier
// node told of each pointer event that reaches its layout node, pass by pass.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface ChannelListener {
    /** An event in one of its passes; bounds is the node's packed size. */
    void onEvent(PointerEvent event, PointerEventPass pass, long bounds);

    /** The pointer stream was taken away (by a parent or the system). */
    void onCancelled();
}
