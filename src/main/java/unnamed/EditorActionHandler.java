package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The chat input's IME action: the send key (the field's ime options ask for it) hands the text to
 * the field's onSubmit; other actions go on to the keyboard's default.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final EmoteEditText editor;

    public EditorActionHandler(EmoteEditText editor) {
        this.editor = editor;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != 4 || this.editor.onSubmit == null) {
            return false;
        }
        this.editor.onSubmit.invoke();
        return true;
    }
}
