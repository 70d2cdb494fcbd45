package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps chat input on one message: a typed or pasted line break becomes a space (a chat line has
 * none). Input without one is taken as it is.
 */
public final class EmoteInputFilter implements InputFilter {
    public final EmoteEditText editor;

    public EmoteInputFilter(EmoteEditText editor) {
        this.editor = editor;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean hasBreak = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r') {
                hasBreak = true;
                break;
            }
        }
        if (!hasBreak) {
            return null;
        }
        StringBuilder out = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            out.append(c == '\n' || c == '\r' ? ' ' : c);
        }
        return out;
    }
}
