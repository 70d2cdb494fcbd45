package unnamed;

/** Which channel the main screen shows now; chat rooms with no viewer track raids only for it. */
public final class Selection {
    private static final Selection CURRENT = new Selection();

    public volatile String channel;

    public static Selection current() {
        return CURRENT;
    }

    public String currentChannel() {
        return channel;
    }
}
