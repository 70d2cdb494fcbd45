// Stand-in for a press indication's tracker (collectIsPressedAsState's state): pressed while a
// pointer is down on the node (snapshot state).
package unnamed;

public final class PressTracker {
    public final MutableValue pressed = new MutableValue(Boolean.FALSE);

    public void onPress() {
        pressed.setValue(Boolean.TRUE);
    }

    public void onRelease() {
        pressed.setValue(Boolean.FALSE);
    }
}
