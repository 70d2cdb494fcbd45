package unnamed;

/** A link to a channel's home page. */
public final class ChannelHomeResult extends CommonUtilsKt {
    public final String channel;

    public ChannelHomeResult(String channel) {
        this.channel = channel;
    }
}
