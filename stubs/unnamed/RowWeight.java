// Stand-in for the Compose foundation's LayoutWeightElement (RowScope.weight) under the name the
// channel screens give it; by1 is the one class behind it.
package unnamed;

public final class RowWeight extends by1 {
    public RowWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
