package unnamed;

/**
 * Holds one mc1 state; the reference is fixed at construction.
 */
public final class StateHolder extends zo {
    public final mc1 state;

    public StateHolder(mc1 state) {
        this.state = state;
    }
}
