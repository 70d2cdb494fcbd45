package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Follows the chat input's text (kind 0): after each user edit the emotes are laid out anew, the
 * text goes to onChange and the word under the cursor to onWord. Edits the field makes itself
 * (updatingText) are not reported.
 */
public final class EditTextWatcher implements TextWatcher {
    public final EmoteEditText editor;
    public final byte kind;

    public EditTextWatcher(EmoteEditText editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only the finished edit is followed (afterTextChanged).
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the finished edit is followed (afterTextChanged).
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (this.editor.updatingText) {
            return;
        }
        this.editor.updateEmotes();
        if (this.editor.onChange != null) {
            this.editor.onChange.invoke(text.toString());
        }
        this.editor.notifyWordChanged();
    }
}
