// Stand-in for the Compose runtime's Updater under another renamed holder: writes a property into
// the layout node being emitted, as the compiled code of Layout does.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** The same, under the name the PLUS and spinner rows call. */
    public static void set(ya0 setter, UiComposer composer, Object value) {
        as1.I(setter, composer, value);
    }

    /** Has the applier check the node before the modifier is set on it, as flush. */
    public static void finish(UiComposer composer) {
        as1.E(composer);
    }

    /** Updater.set: the value goes to the node when the node is new or the value changed. */
    public static void apply(ya0 setter, UiComposer composer, Object value) {
        as1.I(setter, composer, value);
    }

    /** Has the applier check that the node the setters reach is a layout node. */
    public static void flush(UiComposer composer) {
        as1.E(composer);
    }
}
