// Stand-in for the Compose foundation's Handle: the cursor handle or one end of a selection.
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
