// Stand-in for the Compose UI toolkit's FocusManager under another name: clearFocus, and its static
// form with the default argument (force false) that compiled callers use.
package unnamed;

public interface EditorState {
    void clearFocus(boolean force);

    static void onNewlineReplaced(EditorState focusManager) {
        focusManager.clearFocus(false);
    }
}
