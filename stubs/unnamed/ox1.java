// Stand-in for the Compose UI toolkit's requireOwner under an obfuscated name: the owner of an
// attached layout node, which says whether layout bounds are shown and observes snapshot reads.
package unnamed;

public final class ox1 {
    /** The one owner of the stand-in tree. */
    public static final ox1 OWNER = new ox1();

    /** Set to outline each layout's bounds while drawing (the platform's "show layout bounds"). */
    public boolean showLayoutBounds;

    /** Observes the snapshot reads of the tree's nodes (OwnerSnapshotObserver). */
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public static ox1 a(lx1 node) {
        if (node instanceof LayoutNode && !((LayoutNode) node).attached) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return OWNER;
    }
}
