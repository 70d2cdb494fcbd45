// Stand-in for the Compose foundation's LayoutWeightElement under the name the settings sections
// give it; by1 is the one class behind it.
package unnamed;

public final class ByTextDefaults extends by1 {
    public ByTextDefaults(float weight, boolean fill) {
        super(weight, fill);
    }
}
