package unnamed;

import com.jalnonex.plus.App;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The event client's network watch (kind 1) and the web-token store's account watch (kind 29), see
 * their bodies. The playback tracker's worker (kind 15), for the tracker's lifetime on the app
 * scope: each channel queued for a fresh look (its stream went up or down) has its stream loaded
 * anew when it is the one open, on the main thread. Kind 4 fetches the chat list's profiles after
 * an add; kind 3 links the upload account (UploadLinks.connectAccount). Kind 9 closes an EventSub
 * socket a reconnect replaced. Kind 22 resets a swipe's AnimationController: its offset springs back
 * to 0 over 250 ms.
 */
public final class Connector extends SuspendLambda implements SuspendFunction {
    public final Object owner;
    public final byte kind;
    public int label;

    public Connector(Object owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new Connector(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((Connector) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 22) {
            ResultUtils.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                Object animated = ClickHandler.animateToResuming(((AnimationController) this.owner).value, 0.0f, rt1.J(250, null, 4), this);
                if (animated == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return animated;
                }
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            ResultUtils.throwOnFailure(result);
            if (this.label != 0) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            // The event client's network watch, for its lifetime: when a network comes back, a
            // reconnect waiting out its backoff runs at once (DispatchLambda kind 3).
            DispatchLambda networkBack = new DispatchLambda(this.owner, (byte) 3);
            boolean[] wasUp = {Boolean.TRUE.equals(NetworkMonitor.status.getValue())};
            FlowCollector collector = (value, continuation) -> {
                boolean up = Boolean.TRUE.equals(value);
                boolean back = up && !wasUp[0];
                wasUp[0] = up;
                return back ? networkBack.emit(value, continuation) : Unit.INSTANCE;
            };
            return EventChannel.Companion.collectResuming(NetworkMonitor.status, collector, this);
        }
        if (this.kind == 29) {
            ResultUtils.throwOnFailure(result);
            if (this.label != 0) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            // The web-token store's account watch: at each change of the active account, a cookie
            // the site left is stored for its account and the new account's token is applied, as
            // at the store's start (LoginTask kind 7).
            PlaybackCache cache = (PlaybackCache) this.owner;
            FlowCollector collector = (value, continuation) -> {
                CoroutineLauncher.launch(App.scope, null, LoginTaskKt.LoginTask(cache, null, 7), 3);
                return Unit.INSTANCE;
            };
            return EventChannel.Companion.collectResuming(FlowKt.drop(AccountManager.Companion.getShared().activeLogin, 1), collector, this);
        }
        if (this.kind == 9) {
            // The EventSub socket a session_reconnect replaced: the service closes it once the new
            // one is welcomed; it is closed here after 30 s at the latest, as the protocol allows.
            ResultUtils.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                Object waited = kotlinx.coroutines.DelayKt.delay(30_000L, this);
                if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return waited;
                }
            }
            if (this.owner != null) {
                ((Socket2) this.owner).close(null, 1000);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 3) {
            // The upload account's link (the upload status's connect), then the waiting upload.
            ResultUtils.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                return UploadLinks.connectAccount((FileUploader) this.owner, this);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 4) {
            // The chat list's add: the chats' avatars and viewers are fetched anew.
            ResultUtils.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                return ((ChatListStore) this.owner).fetchProfiles(this);
            }
            return Unit.INSTANCE;
        }
        if (this.kind != 15) {
            throw new IllegalStateException("Connector kind " + this.kind);
        }
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                VideoPlaybackTracker tracker = (VideoPlaybackTracker) this.owner;
                FlowCollector collector = (value, continuation) -> {
                    ChannelEvent event = (ChannelEvent) value;
                    StreamPresenter presenter = Clamp.getPresenter();
                    String login = presenter.getChannel();
                    if (login != null && login.equalsIgnoreCase(event.channel)) {
                        presenter.player.handler.post(presenter::restartJob);
                    }
                    return Unit.INSTANCE;
                };
                return EventChannel.Companion.collectResuming(tracker.requestQueue, collector, this);
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
    public Object scope;
}
