package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of a channel's card in the hero list (kind 7): the channel's name. */
public final class ChannelCardLambda implements Function1 {
    public final byte kind;

    public ChannelCardLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object channel) {
        return ((ChannelItem) channel).name;
    }
}
