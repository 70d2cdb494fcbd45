// Stand-in for the Compose foundation's TextContextMenuDataNode: a modifier node whose builder (A)
// adds a text field's entries to the context menu being gathered.
package unnamed;

public final class TextContextNode extends Node implements ContextKey {
    /** The builder, called with the menu's builder scope (a ContextNode). */
    public Callback A;

    public TextContextNode(Callback builder) {
        this.A = builder;
    }

    @Override
    public Object getTraverseKey() {
        return FilterKeys.KEY;
    }
}
