/*
 * Removes an emote before the cursor as a whole when backspace is pressed. Both the delete-text
 * path and the raw key path ask the EmoteEditText to select that emote, then commit empty text
 * over the selection.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class BackspaceInputConnection extends InputConnectionWrapper
{
    public final EmoteEditText state;
    
    public BackspaceInputConnection(final InputConnection inputConnection, final EmoteEditText state) {
        // Passing true marks the wrapped connection as replaceable later through setTarget.
        super(inputConnection, true);
        this.state = state;
    }
    
    @Override
    public final boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        // This path only handles a one-character delete before the cursor. If
        // selectEmoteBeforeCursor returns false, or any other length is asked, the request goes to
        // the wrapped connection unchanged.
        return (beforeLength == 1 && afterLength == 0 && this.state.selectEmoteBeforeCursor()) ? this.commitText((CharSequence)"", 1) : super.deleteSurroundingText(beforeLength, afterLength);
    }
    
    @Override
    public final boolean sendKeyEvent(final KeyEvent e) {
        // 0 is KeyEvent.ACTION_DOWN and 67 is KEYCODE_DEL, so only the press of the delete key
        // takes the emote path. The release and every other key pass through.
        return (e.getAction() == 0 && e.getKeyCode() == 67 && this.state.selectEmoteBeforeCursor()) ? this.commitText((CharSequence)"", 1) : super.sendKeyEvent(e);
    }
}
