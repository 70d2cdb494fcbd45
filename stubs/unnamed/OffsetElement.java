// Stand-in for the Compose foundation's OffsetElement (Modifier.offset(y)): moves the node's content
// down by offset dp (up when negative) without changing its size.
package unnamed;

public final class OffsetElement extends DataElement {
    public final float offset;

    public OffsetElement(float offset) {
        this.offset = offset;
    }

    @Override
    public Object[] data() {
        return new Object[] {offset};
    }
}
