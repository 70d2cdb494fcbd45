// Stand-in for the Compose UI toolkit's ComposeUiNode.Companion setters, under every name their
// callers read them by.
package unnamed;

/**
 * Every field holds one of just four NodeSetter objects, one per property kind, so aliases such as
 * SET_POLICY, sharedPolicy and SetMeasurePolicy are the same instance and compare equal by
 * identity.
 */
public final class NodeSetters {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(NodeSetter.KEY_HASH);

    public static final NodeSetter SetModifier = SET_MODIFIER;
    public static final NodeSetter SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter SetResolvedCompositionLocals = SET_LOCALS;
    public static final NodeSetter SetCompositeKeyHash = SET_KEY_HASH;

    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;

    public static final NodeSetter MODIFIER = SET_MODIFIER;
    public static final NodeSetter MEASURE_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter LOCALS = SET_LOCALS;
    public static final NodeSetter COMPOUND_HASH = SET_KEY_HASH;

    public static final NodeSetter sharedPolicy = SET_MEASURE_POLICY;
    public static final NodeSetter stateListPolicy = SET_LOCALS;
    public static final NodeSetter mutablePolicy = SET_KEY_HASH;
    public static final NodeSetter rangeSpanPolicy = SET_MODIFIER;

    private NodeSetters() {
    }
}
