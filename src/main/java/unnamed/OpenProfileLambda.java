package unnamed;

/** A tap on the channel header's name (kind 2): the channel's page opens in the browser. */
public final class OpenProfileLambda implements Action {
    public final ChannelInfo channel;
    public final byte kind;

    public OpenProfileLambda(ChannelInfo channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new LinkAction(this.channel.login, this.kind).invoke();
    }
}
