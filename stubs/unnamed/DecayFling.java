// Stand-in for Compose animation-core's DecayAnimationSpec made from a float decay spec
// (generateDecayAnimationSpec): it keeps the spec a fling decays by.
package unnamed;

public final class DecayFling {
    /** The float decay spec (the spline-based one, holding the density it was made for). */
    public final ClientHolder floatDecaySpec;

    public DecayFling(ClientHolder floatDecaySpec) {
        this.floatDecaySpec = floatDecaySpec;
    }
}
