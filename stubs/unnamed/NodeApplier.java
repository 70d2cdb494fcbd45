// Stand-in for the Compose UI toolkit's UiApplier: the applier over LayoutNode that the real
// Compose runtime uses to build and change the node tree.
package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Nodes are inserted bottom-up, as the toolkit does: a subtree is complete before it joins the
 * tree, so attaching it attaches all of it at once.
 */
public final class NodeApplier extends AbstractApplier<LayoutNode> {
    public NodeApplier(LayoutNode root) {
        super(root);
        root.attached = true;
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
        // Bottom-up only; see insertBottomUp.
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        getCurrent().insertAt(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().removeAll();
    }
}
