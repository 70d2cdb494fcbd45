// Stand-in for the Compose text toolkit's SetSelectionCommand: moves the selection to start..end.
package unnamed;

public final class SelectionCommand implements ImeCommand {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
