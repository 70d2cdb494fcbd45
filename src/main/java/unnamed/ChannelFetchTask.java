package unnamed;

/** The fetch task StreamStatusFetch hands out beside a new event channel: the channel it serves. */
public final class ChannelFetchTask {
    public final EventChannel channel;

    public ChannelFetchTask(EventChannel channel) {
        this.channel = channel;
    }
}
