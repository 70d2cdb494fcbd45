package unnamed;

/** A row of a channel list: the channel, its viewer count while live (null when offline) and its category. */
public final class ChannelEntry {
    public final ChannelInfo channel;
    public final Integer viewerCount;
    public final String category;

    public ChannelEntry(ChannelInfo channel, Integer viewerCount, String category) {
        this.channel = channel;
        this.viewerCount = viewerCount;
        this.category = category;
    }
}
