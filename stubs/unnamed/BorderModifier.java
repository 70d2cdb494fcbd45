// Stand-in for the Compose foundation's LayoutWeight under another renamed name: weight(weight, fill) in a row or column.
package unnamed;

public final class BorderModifier extends by1 {
    public BorderModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
