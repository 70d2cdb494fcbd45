// Stand-in for the Compose foundation's LayoutWeightElement under the name the sign-in sheet gives
// it; by1 is the one class behind it.
package unnamed;

public final class WeightElement extends by1 {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
