// Stand-in for the animation settings a size-animating draw node keeps: the spec its transition uses.
package unnamed;

public final class DensityState {
    public Object spec;

    public DensityState(Object spec) {
        this.spec = spec;
    }
}
