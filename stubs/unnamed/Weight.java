// Stand-in for the Compose foundation's LayoutWeightElement under the name the settings sheets give
// it; by1 is the one class behind it.
package unnamed;

public final class Weight extends by1 {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}
