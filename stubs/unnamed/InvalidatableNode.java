// Stand-in for the Compose UI toolkit's invalidation hooks of a layout modifier node: its layout
// changed, it must measure again, or its style changed.
package unnamed;

public interface InvalidatableNode {
    void invalidateLayout();

    void markDirty();

    void updateStyle();
}
