package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * What the channel header shows while the channel is live (kind 2): the live badge, counting from
 * the stream's start; a tap on it loads the stream anew.
 */
public final class LiveContentLambda implements Function3, Action {
    public final ChannelHeaderState state;
    public final ChannelInfo channel;
    public final byte kind;

    public LiveContentLambda(ChannelHeaderState state, ChannelInfo channel, byte kind) {
        this.state = state;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AppUtils2.liveBadge((Long) this.state.startedAt.getValue(), this, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        Clamp.getPresenter().restartJob();
        return Unit.INSTANCE;
    }
}
