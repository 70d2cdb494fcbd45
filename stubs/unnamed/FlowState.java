// Stand-in for the Compose foundation's FlowLayoutOverflowState: what a flow row knows of its items
// across recompositions (how many it has and how many it showed; -1 before the first measure).
package unnamed;

public final class FlowState {
    public int itemCount = -1;
    public int itemShown = -1;
}
