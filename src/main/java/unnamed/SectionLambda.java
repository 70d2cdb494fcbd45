/*
 * Recomposes one of three notices, LoginHint, LoginPrompt or ShieldNotice, chosen by kind, using
 * the saved modifier. The flags are built once from changed with bit 1 set, passed through eo1.T
 * and given to whichever notice runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks of the follow screen's notices by kind: 0 LoginHint, 1 LoginPrompt, 2 ShieldNotice. */
public final class SectionLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public SectionLambda(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = eo1.T(this.changed | 1);
        // Only kinds 0 to 2 have a notice; kind is fixed when the block is made, so each instance
        // always restarts the same notice.
        switch (this.kind) {
            case 0:
                ChannelFollowKt.LoginHint(this.modifier, composer, flags);
                break;
            case 1:
                ChannelFollowKt.LoginPrompt(this.modifier, composer, flags);
                break;
            case 2:
                ChannelFollowKt.ShieldNotice(this.modifier, composer, flags);
                break;
            default:
                // Any other kind fails here instead of composing nothing.
                throw new IllegalStateException("kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
