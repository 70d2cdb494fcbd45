// Stand-in for the Compose runtime's SlotReader: the slot table the moved content is read from,
// as ComposerImpl holds it while composing that content.
package unnamed;

public final class PendingChanges {
    public final Object table;

    public PendingChanges(Object table) {
        this.table = table;
    }
}
