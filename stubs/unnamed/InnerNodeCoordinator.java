// Stand-in for the Compose UI toolkit's InnerNodeCoordinator: the coordinator of a layout node's own content, with the delegate of its lookahead pass (none here: the stand-in runs no lookahead, so it stays null).
package unnamed;

public final class InnerNodeCoordinator extends NodeCoordinates {
    public NodeCoordinates lookaheadDelegate;

    public InnerNodeCoordinator(LayoutNode node) {
        super(node);
    }

    public NodeCoordinates lookaheadDelegate() {
        return lookaheadDelegate;
    }
}
