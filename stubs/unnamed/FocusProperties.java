// Stand-in for the Compose UI toolkit's FocusProperties: whether a focus target can take focus.
package unnamed;

public final class FocusProperties {
    public boolean canFocus = true;

    public boolean canFocus() {
        return canFocus;
    }

    /** The rectangle focus moves from (an interop view's focused child), or null. */
    public android.graphics.Rect focusRect;

    public void setCanFocus(boolean canFocus) {
        this.canFocus = canFocus;
    }

    public void setFocusRect(android.graphics.Rect focusRect) {
        this.focusRect = focusRect;
    }
}
