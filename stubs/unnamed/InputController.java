// Stand-in for the Compose UI toolkit's FocusManager as a tap-to-unfocus modifier reads it from its
// composition local: what gives the focused text field's focus (and with it the keyboard) up.
package unnamed;

public interface InputController {
    /** clearFocus(force): the focused element, if any, gives its focus up. */
    void clearFocus(boolean force);
}
