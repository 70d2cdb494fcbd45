// Stand-in for the Compose foundation's LayoutWeightElement under the name the stream panels give
// it; by1 is the one class behind it.
package unnamed;

public final class LayoutWeight extends by1 {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
