package unnamed;

import java.util.Locale;

/**
 * A channel row's actions by kind. Kinds 0, 2 and 4 are a tap: the channel's chat opens. Kinds 1,
 * 3 and 5 are a long press and kind 6 the "hide" chip: the channel is hidden from the stream lists
 * (hiding is the only context action, hideActionList).
 */
public final class ChannelActionLambda implements Callback0 {
    public final Stream channel;
    public final byte kind;

    public ChannelActionLambda(Stream channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String login = this.channel.getLogin().toLowerCase(Locale.ROOT);
        if (this.kind == 0 || this.kind == 2 || this.kind == 4) {
            DrawableUtils.getDefaultRegistry().selectChat(login, true);
        } else {
            ((StreamerFilter) StreamerFilter.lazyInstance.getValue()).hide(login);
        }
        return kotlin.Unit.INSTANCE;
    }
}
