// Stand-in for the Compose UI toolkit's ComposeUiNode setters (SetModifier, SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash): each writes one property of a LayoutNode.
package unnamed;

import kotlin.Unit;

public final class NodeSetter implements ya0 {
    static final int MODIFIER = 0;
    static final int MEASURE_POLICY = 1;
    static final int LOCALS = 2;
    static final int KEY_HASH = 3;

    public final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    /** Writes value into the node's property of this setter's kind. */
    @Override
    public Object g(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case MODIFIER:
                layoutNode.setModifier((Modifier) value);
                break;
            case MEASURE_POLICY:
                layoutNode.setMeasurePolicy(value);
                break;
            case LOCALS:
                layoutNode.setCompositionLocalMap(value);
                break;
            default:
                layoutNode.setCompositeKeyHash(((Number) value).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        switch (kind) {
            case MODIFIER:
                return "SetModifier";
            case MEASURE_POLICY:
                return "SetMeasurePolicy";
            case LOCALS:
                return "SetResolvedCompositionLocals";
            default:
                return "SetCompositeKeyHash";
        }
    }
}
