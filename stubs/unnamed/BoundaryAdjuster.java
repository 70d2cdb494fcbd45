// Stand-in for the Compose text toolkit's BoundaryFunction: the range (a packed TextRange) that an
// offset of a selectable snaps to, e.g. its word or paragraph.
package unnamed;

public interface BoundaryAdjuster {
    long adjust(SelectableEntry entry, int offset);
}
