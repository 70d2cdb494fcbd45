// Stand-in for the Compose UI toolkit's TraversableNode: a node that a tree walk for its traverse key
// stops at.
package unnamed;

public interface ContextKey {
    Object getTraverseKey();
}
