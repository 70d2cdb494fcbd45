// Stand-in for the Compose runtime's Updater.set of the compound key hash under the holder name the
// subscription sheet gives it.
package unnamed;

public final class KeyHashHelper {
    private KeyHashHelper() {
    }

    /** Updater.set(hash, SetCompositeKeyHash): the hash goes to the node when it is new or changed. */
    public static void setKeyHash(int hash, UiComposer composer, ya0 setter, UiComposer sameComposer) {
        NodeUpdates.setKeyHash(hash, composer, setter, sameComposer);
    }
}
