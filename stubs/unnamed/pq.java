// Stand-in for the Compose UI toolkit's pointer-input handler type under its obfuscated name: the
// suspending block a pointer-input node runs over its pointer events.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public interface pq extends PointerInputEventHandler {
}
