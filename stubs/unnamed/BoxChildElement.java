// Stand-in for the Compose foundation's BoxChildDataElement (BoxScope.align / matchParentSize): the
// alignment a box child asks its parent box for, kept for a reader of the tree.
package unnamed;

public final class BoxChildElement extends DataElement {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public BoxChildElement(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public Object[] data() {
        return new Object[] {alignment, matchParentSize};
    }
}
