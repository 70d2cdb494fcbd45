package unnamed;

/** Try the next quality up: the cap held through its cooldown without problems. */
public final class HoldDecision extends Decision {
    public static final HoldDecision INSTANCE = new HoldDecision();

    private HoldDecision() {
    }
}
