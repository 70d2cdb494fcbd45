// Stand-in for the Compose UI toolkit's Owner (the compose view) of an attached node tree, standing
// for it by the tree's root layout node: its focus owner.
package unnamed;

public final class RootOwner implements NodeOwner {
    public final LayoutNode root;

    public RootOwner(LayoutNode root) {
        this.root = root;
    }

    public FocusOwnerImpl getFocusOwner() {
        return new FocusOwnerImpl(this.root);
    }
}
