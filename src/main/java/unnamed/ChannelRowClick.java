package unnamed;

/** A hidden channel's remove button (kind 8): the channel shows among the streams again. */
public final class ChannelRowClick implements ContentLambda2 {
    public final StreamerFilter hidden;
    public final String channel;
    public final byte kind;

    public ChannelRowClick(StreamerFilter hidden, String channel, byte kind) {
        this.hidden = hidden;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.hidden.remove(this.channel);
        return kotlin.Unit.INSTANCE;
    }
}
