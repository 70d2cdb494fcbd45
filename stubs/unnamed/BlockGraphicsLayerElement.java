// Stand-in for the Compose toolkit's BlockGraphicsLayerElement (Modifier.graphicsLayer(block)): a
// layer whose settings its block makes, kept for a reader of the tree.
package unnamed;

public final class BlockGraphicsLayerElement extends DataElement {
    public final jb1 block;

    public BlockGraphicsLayerElement(jb1 block) {
        this.block = block;
    }

    @Override
    public Object[] data() {
        return new Object[] {block};
    }
}
