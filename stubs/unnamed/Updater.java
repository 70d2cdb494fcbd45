// Stand-in for the Compose runtime's Updater under its own name: writes a property into the layout
// node being emitted, as the compiled code of Layout does; as1 does the work.
package unnamed;

public final class Updater {
    private Updater() {
    }

    /** Updater.set: the value goes to the node when the node is new or the value changed. */
    public static void set(ya0 setter, tc1 composer, Object value) {
        as1.I(setter, composer, value);
    }

    /** Has the applier check the current node before the modifier is set on it. */
    public static void commitNode(tc1 composer) {
        as1.E(composer);
    }
}
