/*
 * One restart block class serves two composables and picks between them by kind. It keeps the
 * target and flags of the last call and repeats that call when the runtime invokes the block with
 * a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks by kind: 15 ChannelList over the channels (target), 16 BrowseSection of the search (target). */
public final class ChannelsLambda implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public ChannelsLambda(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set so the repeated call does not skip, and eo1.T is applied to the flags
        // before both composables get them.
        int flags = eo1.T(this.changed | 1);
        switch (this.kind) {
            case 15:
                ChannelFollowKt.ChannelList(flags, composer, (java.util.ArrayList) this.target);
                break;
            case 16:
                ChannelFollowKt.BrowseSection((SearchState) this.target, composer, flags);
                break;
            default:
                // Any kind other than 15 or 16 has no composable to restart, so it fails at once.
                throw new IllegalStateException("kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
