/*
 * Keeps only the digits of the typed text, up to six, in the text state. It also clears the error
 * state on every change.
 */
package unnamed;

import kotlin.Unit;

/** The duration field's input: digits only (at most six), and the last error goes away. */
public final class TextChangeAction implements jb1 {
    public final tq2 errorState;
    public final tq2 textState;
    public final byte kind;

    public TextChangeAction(tq2 errorState, tq2 textState, byte kind) {
        this.errorState = errorState;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        StringBuilder digits = new StringBuilder();
        for (char ch : ((String) value).toCharArray()) {
            // Other characters are dropped and digits past the sixth are ignored, so "1a2b3c4567"
            // becomes "123456".
            if (ch >= '0' && ch <= '9' && digits.length() < 6) {
                digits.append(ch);
            }
        }
        this.textState.setValue(digits.toString());
        this.errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
