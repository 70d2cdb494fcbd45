// Stand-in for the Compose UI's FocusRequester: asks the focus system to focus the node it is
// attached to (by Modifier.focusRequester); here it keeps whether focus was asked for.
package unnamed;

public final class FocusRequester {
    public boolean focusRequested;

    public void requestFocus() {
        focusRequested = true;
    }

    public void freeFocus() {
        focusRequested = false;
    }
}
