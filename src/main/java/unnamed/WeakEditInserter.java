/*
 * Puts a chosen word into an editor held through a weak reference, replacing the word under the
 * cursor when there is one.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakEditInserter {
    public WeakReference editorRef;

    public final void appendWord(String word) {
        Reference ref = this.editorRef;
        Character next = null;
        EmoteEditText editor;
        if (ref != null) {
            editor = (EmoteEditText) ref.get();
        } else {
            editor = null;
        }
        // Does nothing when no reference was set or the editor has been collected.
        if (editor != null) {
            IntRange range = editor.currentWordRange();
            if (range == null) {
                editor.insertWord(word);
                return;
            }
            // range.last is inclusive, so after is the exclusive end given to replace.
            int end = range.last;
            CharSequence text = editor.getText();
            int after = end + 1;
            if (after < text.length()) {
                next = text.charAt(after);
            }
            // Replace the current word; add a trailing space unless one already follows
            editor.getText().replace(range.first, after, word.concat(next != null && next.charValue() == ' ' ? "" : " "));
            // Example: in "hi wo there" with range 3..4, a space follows, so "wo" becomes "world"
            // and the cursor steps over that space.
            if (next != null && next.charValue() == ' ') {
                editor.setSelection(Math.min(editor.getText().length(), editor.getSelectionStart() + 1));
            }
        }
    }
}
