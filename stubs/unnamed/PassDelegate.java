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
}
