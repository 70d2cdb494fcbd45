// Stand-in for the Compose text toolkit's SetComposingTextCommand: text to put at the cursor (or composing region) and
// where the cursor goes after it (newCursorPosition, relative as in InputConnection).
package unnamed;

public final class ComposingText implements ImeCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public ComposingText(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + text.n + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
