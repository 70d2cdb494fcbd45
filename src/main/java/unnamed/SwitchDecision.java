package unnamed;

/** Step the quality down, blaming the given cause. */
public final class SwitchDecision extends Decision {
    public final ConnectionType target;

    public SwitchDecision(ConnectionType target) {
        this.target = target;
    }
}
