// Stand-in for the Compose UI toolkit's pointer change checks under a renamed name: whether a change
// is a lift.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerChanges {
    private PointerChanges() {
    }

    /** changedToUpIgnoreConsumed: pressed at the event before and not now, consumed or not. */
    public static boolean changedToUp(PointerInputChange change) {
        return change.getPreviousPressed() && !change.getPressed();
    }
}
