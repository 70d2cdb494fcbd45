// Stand-in for the Compose UI toolkit's ComposeUiNode.Companion under its obfuscated name: the
// layout-node setters as u (modifier), v (locals), w (measure policy), x (key hash); and the
// runtime's neverEqualPolicy (R).
package unnamed;

public final class lf1 {
    public static final ya0 u = NodeSetters.SET_MODIFIER;
    public static final ya0 v = NodeSetters.SET_LOCALS;
    public static final ya0 w = NodeSetters.SET_MEASURE_POLICY;
    public static final ya0 x = NodeSetters.SET_KEY_HASH;

    /** neverEqualPolicy(): each write counts as a change, even of an equal value (a repeated tap). */
    public static final androidx.compose.runtime.SnapshotMutationPolicy R = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();

    /** The policy a derived state keeps (structural equality), under the name the callers read. */
    public static final lf1 e0 = new lf1();

    private lf1() {
    }
}
