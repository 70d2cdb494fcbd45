/*
 * invoke is the recompose callback: it ignores its second argument, casts the first to Composer,
 * and runs ErrorState again with the stored action.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** ErrorState's restart block (kind 0): composes it again with the same retry action. */
public final class RetryLambda implements Function2 {
    public final Callback0 onRetry;
    public final int changed;
    public final byte kind;

    public RetryLambda(Callback0 onRetry, int changed, byte kind) {
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // The stored flags with bit 1 ORed in go through eo1.T before ErrorState receives them.
        int flags = eo1.T(this.changed | 1);
        ChannelFollowKt.ErrorState(this.onRetry, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
