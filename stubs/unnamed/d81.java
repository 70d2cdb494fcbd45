// Stand-in for the Compose UI toolkit's FocusManager under its obfuscated name.
package unnamed;

public interface d81 extends EditorState, InputController {
    /** clearFocus(force): the focused element, if any, gives its focus up. */
    @Override
    void clearFocus(boolean force);
}
