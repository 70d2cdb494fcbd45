// Stand-in for the Compose runtime's Updater (and the toolkit's node setters, a lazy) under another
// renamed name: hands on to as1 and NodeSetters.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeUpdater {
    public static final NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetters.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;

    private ComposeUpdater() {
    }

    /** Updater.set: as1.I. */
    public static void I(ya0 setter, tc1 composer, Object value) {
        as1.I(setter, composer, value);
    }

    /** The node check before the modifier is set: as1.E. */
    public static void E(tc1 composer) {
        as1.E(composer);
    }

    /** Kotlin's lazy: the value made by initializer on first read. */
    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
