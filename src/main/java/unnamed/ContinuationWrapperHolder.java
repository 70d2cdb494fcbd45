package unnamed;

import kotlin.Unit;

/** The shared-bans card's retry (kind 13): the user's shared-ban lookup is asked for again. */
public final class ContinuationWrapperHolder implements ContentLambda2 {
    public final SharedBanManager bans;
    public final String userId;
    public final byte kind;

    public ContinuationWrapperHolder(SharedBanManager bans, String userId, byte kind) {
        this.bans = bans;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.bans.fetchBan(this.userId);
        return Unit.INSTANCE;
    }
}
