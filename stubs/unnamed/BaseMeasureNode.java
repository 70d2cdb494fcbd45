// Stand-in for the Compose UI toolkit's LayoutModifierNode base: a modifier node that measures the
// child it wraps and lays itself out around it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseMeasureNode extends Node {
    /** The node kinds this node takes part in. */
    public final byte kind;

    public BaseMeasureNode(byte kind) {
        this.kind = kind;
    }

    /** MeasureScope.measure(measurable, constraints). */
    public abstract SessionSource measure(MeasureScope measureScope, ItemMeasurable itemMeasurable, long constraints);

    /** Modifier.Node.coroutineScope. */
    public final CoroutineScope getCoroutineScope() {
        return nodeScope();
    }
}
