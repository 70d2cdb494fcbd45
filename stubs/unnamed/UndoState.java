// Stand-in for the Compose foundation's UndoManager as a paste touches it: e makes the next change
// its own undo step (forceNextSnapshot).
package unnamed;

public final class UndoState {
    public boolean e;
}
