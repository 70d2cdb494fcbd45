// Stand-in for the Compose runtime's node helpers under the holder name the PLUS and spinner rows
// give them: the compound key hash written into the node, and closing three groups in a row.
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Updater.set(hash, SetCompositeKeyHash): the hash goes to the node when it is new or changed. */
    public static void setKeyHash(int hash, UiComposer composer, ya0 setter, UiComposer sameComposer) {
        NodeUpdates.setKeyHash(hash, composer, setter, sameComposer);
    }

    /** Closes three groups in order, each a node (true) or a plain group (false). */
    public static void closeNodes(UiComposer composer, boolean first, boolean second, boolean third) {
        MathUtils.endNodes(composer, first, second, third);
    }
}
