// Stand-in for the Compose UI toolkit's ComposeUiNode.Companion: the layout-node constructor and
// setters a composable hands its composer.
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();

    public final NodeFactory Constructor = LayoutNodes.CONSTRUCTOR;
    public final NodeSetter SetModifier = NodeSetters.SET_MODIFIER;
    public final NodeSetter SetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public final NodeSetter SetResolvedCompositionLocals = NodeSetters.SET_LOCALS;
    public final NodeSetter SetCompositeKeyHash = NodeSetters.SET_KEY_HASH;

    private ComposeUiNode() {
    }
}
