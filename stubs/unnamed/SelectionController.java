// Stand-in for the Compose foundation's LegacyTextFieldState as the core text field's content reads
// it: which selection handle is shown (snapshot state) and the inner text field's coordinates.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SelectionController {
    public final MutableState handleState = new MutableValue(HandleState.None);
    /** Where the inner text field was laid out; null before its first layout. */
    public Position coordinates;

    public HandleState getHandleState() {
        return (HandleState) handleState.getValue();
    }

    public Position getCoordinates() {
        return coordinates;
    }
}
