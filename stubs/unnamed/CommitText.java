// Stand-in for the Compose text toolkit's CommitTextCommand: text to put at the cursor (or composing region) and
// where the cursor goes after it (newCursorPosition, relative as in InputConnection).
package unnamed;

public final class CommitText implements ImeCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public CommitText(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text.n + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
