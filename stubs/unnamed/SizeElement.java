// Stand-in for the Compose foundation's SizeElement (size, width, height, sizeIn, ...): the bounds a
// node's size is kept in, in dp; NaN leaves a bound unspecified.
package unnamed;

public final class SizeElement extends DataElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    /** False for the required sizes, which ignore the parent's constraints. */
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public Object[] data() {
        return new Object[] {minWidth, minHeight, maxWidth, maxHeight, enforceIncoming};
    }
}
