// Stand-in for the Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight) under its
// obfuscated name: the share of a row's or column's free space a child takes.
package unnamed;

public class by1 extends DataElement {
    public final float weight;
    /** The child fills its share rather than only being allowed it. */
    public final boolean fill;

    public by1(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object[] data() {
        return new Object[] {weight, fill};
    }
}
