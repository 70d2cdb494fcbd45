// Stand-in for the Compose UI toolkit's TraverseDescendantsAction: what a visitor tells a descendant walk to do next.
package unnamed;

public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
