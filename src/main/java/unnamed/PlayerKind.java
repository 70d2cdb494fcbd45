package unnamed;

/** Which player plays streams: chosen automatically, the app's own, or the service's web player. */
public enum PlayerKind {
    auto,
    ours,
    twitch;

    /** What the "playerChoice" setting keeps for it. */
    public final String key = name();
}
