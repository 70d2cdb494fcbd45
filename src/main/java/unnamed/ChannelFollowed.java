package unnamed;

/** The followed channels' list while it is still loading: no page of channels yet. */
public final class ChannelFollowed extends PageBase {
    public static final ChannelFollowed INSTANCE = new ChannelFollowed();

    private ChannelFollowed() {
    }
}
