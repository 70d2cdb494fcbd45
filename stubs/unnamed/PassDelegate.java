// Stand-in for the Compose UI toolkit's MeasurePassDelegate and LookaheadPassDelegate: the
// measurable a child layout node gives its parent's main or lookahead pass.
package unnamed;

public final class PassDelegate implements ItemMeasurable {
    public final lx1 node;
    public final boolean lookahead;

    public PassDelegate(lx1 node, boolean lookahead) {
        this.node = node;
        this.lookahead = lookahead;
    }

    /** The chain's parent data, folded from the innermost node outwards as the coordinators do. */
    @Override
    public Object parentData() {
        Object data = null;
        NodeChain nodes = ((LayoutNode) node).nodes;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            Node chained = nodes.get(i);
            if (chained instanceof NodeBehavior) {
                data = ((NodeBehavior) chained).modifyParentData(data);
            }
        }
        return data;
    }
}
