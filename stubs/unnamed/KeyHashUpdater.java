// Stand-in for the Compose UI toolkit's inlined key-hash update under another renamed holder.
package unnamed;

public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    /** Updater.set(hash, SetCompositeKeyHash): the hash goes to the node when it is new or changed. */
    public static void update(int hash, UiComposer composer, ya0 setter, UiComposer sameComposer) {
        as1.I(setter, composer, Integer.valueOf(hash));
    }
}
