// Stand-in for the Compose UI toolkit's SemanticsNode as accessibility paging reads it; qr3 is the
// class behind it.
package unnamed;

public interface SemanticNode {
    /** The node's bounds in the root's coordinates. */
    Rect2 boundsInRoot();
}
