// Stand-in for the Compose foundation's LayoutWeightElement under its own name; by1 is the one
// class behind it.
package unnamed;

public final class LayoutWeightElement extends by1 {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
