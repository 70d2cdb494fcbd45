package unnamed;

import kotlin.jvm.functions.Function3;

/** The best channel's card in the grouped live list (kind 0): its name as listed and its category. */
public final class ShowItemLambda implements Function3 {
    public final ChannelItem channel;
    public final String displayName;
    public final byte kind;

    public ShowItemLambda(ChannelItem channel, String displayName, byte kind) {
        this.channel = channel;
        this.displayName = displayName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ListTexts.line(displayName != null ? displayName : channel.name, 17f, 600, composer);
        ListTexts.channel(channel, true, composer);
        return kotlin.Unit.INSTANCE;
    }
}
