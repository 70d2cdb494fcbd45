/*
 * Reruns an argument-less follow-screen composable after invalidation, picked by kind, with flags
 * built from the first run's.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks of the follow screen's argument-less parts by kind: 6 AccountAvatar, 8 LanguageEmptyState. */
public final class ComposeRestartLambda implements Function2 {
    public final int changed;
    public final byte kind;

    public ComposeRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // The first run's flags get the low bit set before they are converted for the rerun.
        int flags = eo1.T(this.changed | 1);
        switch (this.kind) {
            case 6:
                ChannelFollowKt.AccountAvatar(flags, composer);
                break;
            case 8:
                ChannelFollowKt.LanguageEmptyState(flags, composer);
                break;
            // Kinds other than 6 and 8 throw, so a kind 7 block fails with "kind 7".
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
