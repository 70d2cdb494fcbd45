// Stand-in for the Compose UI toolkit's key ids of the text-field key mapping: each key's Android key code
// in the upper 32 bits (as Preconditions2.toKeyId makes them), and the letter keys of the shortcuts.
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long left = Preconditions2.toKeyId(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long right = Preconditions2.toKeyId(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long up = Preconditions2.toKeyId(KeyEvent.KEYCODE_DPAD_UP);
    public static final long down = Preconditions2.toKeyId(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long center = Preconditions2.toKeyId(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long pageUp = Preconditions2.toKeyId(KeyEvent.KEYCODE_PAGE_UP);
    public static final long pageDown = Preconditions2.toKeyId(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long home = Preconditions2.toKeyId(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long end = Preconditions2.toKeyId(KeyEvent.KEYCODE_MOVE_END);
    public static final long insert = Preconditions2.toKeyId(KeyEvent.KEYCODE_INSERT);
    public static final long enter = Preconditions2.toKeyId(KeyEvent.KEYCODE_ENTER);
    public static final long backspace = Preconditions2.toKeyId(KeyEvent.KEYCODE_DEL);
    public static final long delete = Preconditions2.toKeyId(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long tab = Preconditions2.toKeyId(KeyEvent.KEYCODE_TAB);
    public static final long pasteKey = Preconditions2.toKeyId(KeyEvent.KEYCODE_PASTE);
    public static final long cutKey = Preconditions2.toKeyId(KeyEvent.KEYCODE_CUT);
    public static final long copyKey = Preconditions2.toKeyId(KeyEvent.KEYCODE_COPY);
    public static final long numPadUp = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long numPadDown = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long numPadLeft = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long numPadRight = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long numPadHome = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long numPadEnd = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long numPadPageUp = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long numPadPageDown = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long numPadInsert = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long numPadEnter = Preconditions2.toKeyId(KeyEvent.KEYCODE_NUMPAD_ENTER);
    // The letter keys of the platform's shortcuts (with ctrl).
    public static final long copyShortcut = Preconditions2.toKeyId(KeyEvent.KEYCODE_C);
    public static final long pasteShortcut = Preconditions2.toKeyId(KeyEvent.KEYCODE_V);
    public static final long cutShortcut = Preconditions2.toKeyId(KeyEvent.KEYCODE_X);
    public static final long selectAllShortcut = Preconditions2.toKeyId(KeyEvent.KEYCODE_A);
    public static final long redoShortcut = Preconditions2.toKeyId(KeyEvent.KEYCODE_Y);
    public static final long undoShortcut = Preconditions2.toKeyId(KeyEvent.KEYCODE_Z);
    public static final long backspaceShortcut = Preconditions2.toKeyId(KeyEvent.KEYCODE_H);
    public static final long deselectShortcut = Preconditions2.toKeyId(KeyEvent.KEYCODE_BACKSLASH);

    private KeyCodes() {
    }

    /** Key equality: two ids name the same key. */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
