// Stand-in for the Compose UI toolkit's pointer change checks (PointerEventKt): whether a change is a fresh, unconsumed press.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerChecks {
    private PointerChecks() {
    }

    /** changedToDown: pressed now, not pressed at the event before, and not consumed. */
    public static boolean isActive(PointerInputChange change) {
        return !change.isConsumed() && !change.getPreviousPressed() && change.getPressed();
    }
}
