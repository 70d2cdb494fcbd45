// Stand-in for the Compose UI toolkit's DelegatingNode: a modifier node that hands part of its work
// to a chain of delegate nodes, the first of which it keeps.
package unnamed;

public abstract class DelegatingNode extends Node {
    /** The first delegate; the others follow through child. */
    public Node delegate;
}
