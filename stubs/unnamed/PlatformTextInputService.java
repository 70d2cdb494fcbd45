// Stand-in for the Compose text toolkit's PlatformTextInputService: keeps the focused rect the IME
// was last told of (h), since there is no IME here.
package unnamed;

public final class PlatformTextInputService {
    public qf3 focusedRect;

    /** notifyFocusedRect. */
    public void h(qf3 rect) {
        focusedRect = rect;
    }
}
