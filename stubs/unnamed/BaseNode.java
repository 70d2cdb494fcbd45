// Stand-in for the Compose UI toolkit's Modifier.Node as a layout modifier node extends it: a node
// whose snapshot reads are observed (a change of what it read calls onObservedReadsChanged).
package unnamed;

public abstract class BaseNode extends Node implements NodeStateHost {
    /** A read the node observed changed: its layout is worked out again. */
    @Override
    public void onObservedReadsChanged() {
        if (this instanceof InvalidatableNode) {
            ((InvalidatableNode) this).invalidateLayout();
        }
    }
}
