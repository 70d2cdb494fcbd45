package unnamed;

/**
 * A channel whose stream info should be fetched again, queued by the playback tracker: the
 * lower-case channel name and what its stream did.
 */
public final class ChannelEvent {
    public final String channel;
    public final StreamState kind;

    public ChannelEvent(String channel, StreamState kind) {
        this.channel = channel;
        this.kind = kind;
    }
}
