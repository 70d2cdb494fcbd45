/*
 * Stores FollowDialog's arguments so Compose can rerun that scope; invoke casts the composer it is
 * given and calls FollowDialog again, ignoring its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** FollowDialog's restart block: composes it again with the same arguments. */
public final class FollowDialogLambda implements Function2 {
    public final Callback0 onDismiss;
    public final Callback1 onOpenChannel;
    public final boolean isLoggedIn;
    public final int changed;

    public FollowDialogLambda(Callback0 onDismiss, Callback1 onOpenChannel, boolean isLoggedIn, int changed) {
        this.onDismiss = onDismiss;
        this.onOpenChannel = onOpenChannel;
        this.isLoggedIn = isLoggedIn;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // changed with bit 0 set, so the rerun is forced, is passed through eo1.T before it
        // reaches FollowDialog.
        int flags = eo1.T(this.changed | 1);
        ChannelFollowKt.FollowDialog(this.onDismiss, this.onOpenChannel, this.isLoggedIn, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
