// Stand-in for the Compose foundation's LayoutWeightElement under a readable renamed name; by1 is
// the one class behind it.
package unnamed;

public final class WeightModifier extends by1 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
