// Stand-in for the Compose toolkit's Modifier.pointerInput under the holder name the stream panels
// give it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {
    }

    /** Modifier.pointerInput(key, handler). */
    public static UiModifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return Pointer.input(modifier, key, handler);
    }
}
