// Stand-in for the Compose text toolkit's DeleteSurroundingTextInCodePointsCommand: deletes that many code points before and after the selection.
package unnamed;

public final class CodePointDeleteCommand implements ImeCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public CodePointDeleteCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
