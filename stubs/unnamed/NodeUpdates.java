// Stand-in for the Compose UI toolkit's inlined node updates under a renamed holder: the key hash
// setter and the closing of nested node groups.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Updater.set(hash, SetCompositeKeyHash): the hash goes to the node when it is new or changed. */
    public static void setKeyHash(int hash, UiComposer composer, ya0 setter, UiComposer sameComposer) {
        as1.I(setter, composer, Integer.valueOf(hash));
    }

    /** Closes three groups in a row, innermost first; each flag says whether that group is a node. */
    public static void endNodes(UiComposer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}
