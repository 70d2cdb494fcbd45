// Stand-in for the Compose foundation's LayoutWeightElement under the name the spinner row gives it;
// by1 is the one class behind it.
package unnamed;

public final class WeightSpec extends by1 {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
