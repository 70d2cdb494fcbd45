// Stand-in for Material's surface element: marks a node as a surface that takes the pointer input
// reaching it, kept for a reader of the tree.
package unnamed;

public final class SurfaceElement extends DataElement {
    @Override
    public Object[] data() {
        return new Object[0];
    }
}
