// Stand-in for the Compose foundation's OffsetPxElement (Modifier.offset(offset: Density.() ->
// IntOffset)): moves the node's content by what block gives at placement, kept for a reader of the
// tree.
package unnamed;

public final class OffsetBlockElement extends DataElement {
    public final kotlin.jvm.functions.Function1 block;

    public OffsetBlockElement(kotlin.jvm.functions.Function1 block) {
        this.block = block;
    }

    @Override
    public Object[] data() {
        return new Object[] {block};
    }
}
