// Stand-in for the Compose foundation's cursor animation state: the cursor's alpha, blinking while
// the window has focus.
package unnamed;

public final class FocusHolder {
    public final boolean focused;
    public final MutableValue alpha = new MutableValue(0f);

    public FocusHolder(boolean focused) {
        this.focused = focused;
    }
}
