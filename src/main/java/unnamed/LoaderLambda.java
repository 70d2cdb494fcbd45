package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The channel screen's loader (kind 15), run once per login: the header shows the channel's name
 * and picture at once, then its profile fetched anew: whether it is live, and the stream's title.
 * A live channel's stream opens in the player unless it is open already.
 */
public final class LoaderLambda extends SuspendLambda implements SuspendFunction {
    public final ChannelInfo channel;
    public final ChannelHeaderState state;
    public final byte kind;
    public int label;

    public LoaderLambda(ChannelInfo channel, ChannelHeaderState state, Continuation completion, byte kind) {
        super(2, completion);
        this.channel = channel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new LoaderLambda(this.channel, this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LoaderLambda) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelHeaderState state = this.state;
        Object profile;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                if (this.channel.displayName != null) {
                    state.displayName.setValue(this.channel.displayName);
                }
                if (this.channel.avatarUrl != null) {
                    state.avatarUrl.setValue(this.channel.avatarUrl);
                }
                this.label = 1;
                profile = HttpClient.INSTANCE.fetchUserInfo(this.channel.login, this);
                if (profile == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return profile;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                profile = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        UserProfile user = (UserProfile) profile;
        // A failed fetch leaves what the channel list knew; the header stops waiting either way.
        if (user != null) {
            state.displayName.setValue(user.getDisplayName());
            if (user.getAvatar() != null) {
                state.avatarUrl.setValue(user.getAvatar());
            }
            state.live.setValue(Boolean.valueOf(user.isLive()));
            state.subtitle.setValue(user.isLive() ? user.getTitle() : "");
            state.startedAt.setValue(user.isLive() ? user.getStartedAt() : null);
            StreamPresenter presenter = Clamp.getPresenter();
            if (user.isLive() && !this.channel.login.equalsIgnoreCase(presenter.getChannel())) {
                presenter.loadStream(this.channel.login, presenter.isFullscreen());
            }
        }
        state.loaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
