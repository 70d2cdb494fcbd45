// Stand-in for the Compose UI toolkit's DrawModifierNode: a modifier node that draws, told to draw anew.
package unnamed;

public interface DrawModifierNode {
    /** Asks the layout node that holds this node to draw it again. */
    default void invalidateDraw(LayoutNode layoutNode) {
        if (layoutNode != null) {
            layoutNode.invalidateLayer();
        }
    }
}
