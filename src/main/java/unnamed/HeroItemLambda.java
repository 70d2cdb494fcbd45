package unnamed;

import kotlin.jvm.functions.Function3;

/** The hero of the live list: the best channel large; its category is left to the list below when they share it. */
public final class HeroItemLambda implements Function3 {
    public final boolean sameCategory;
    public final ChannelItem channel;
    public final String displayName;

    public HeroItemLambda(boolean sameCategory, ChannelItem channel, String displayName) {
        this.sameCategory = sameCategory;
        this.channel = channel;
        this.displayName = displayName;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ListTexts.line(displayName != null ? displayName : channel.name, 20f, 700, composer);
        if (!sameCategory && channel.game != null && channel.game.name != null) {
            ListTexts.line(channel.game.name, 14f, 400, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
