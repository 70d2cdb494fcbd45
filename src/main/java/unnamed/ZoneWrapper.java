package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine bodies of the channel-points manager, chosen by kind. Kind 1 clears the shoutout
 * banner (the manager's shoutoutState) once it has been shown for a while, unless a newer
 * shoutout for another login replaced it meanwhile.
 */
public final class ZoneWrapper extends m54 implements xb1, SuspendFunction {
    /** How long kind 1 leaves a shoutout up. */
    static final long SHOUTOUT_MS = 30_000L;

    public final ChannelPointsManager manager;
    public final String login;
    public final byte kind;
    public int label;

    public ZoneWrapper(ChannelPointsManager manager, String login, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.login = login;
        this.kind = kind;
    }

    @Override
    public final Continuation p(Continuation completion, Object value) {
        return new ZoneWrapper(this.manager, this.login, completion, this.kind);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ZoneWrapper) p((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.kind != 1) {
            // The other kinds' bodies belong to callers not in the build yet.
            throw new IllegalStateException("ZoneWrapper kind " + this.kind + " has no body yet");
        }
        if (label == 0) {
            label = 1;
            Object delayed = DelayKt.delay(SHOUTOUT_MS, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
        Object shown = manager.shoutoutState.getValue();
        if (shown instanceof Shoutout && ((Shoutout) shown).login.equals(login)) {
            manager.shoutoutState.setValue(null);
        }
        manager.shoutoutJob = null;
        return Unit.INSTANCE;
    }
}
