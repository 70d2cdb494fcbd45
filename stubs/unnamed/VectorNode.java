// Stand-in for the Compose vector graphics' VNode: one node of a vector image's tree (a group or a
// path) that draws itself on a draw scope.
package unnamed;

public abstract class VectorNode {
    /** Draws this node (and what it holds) on scope. */
    public abstract void draw(DrawingScope scope);
}
