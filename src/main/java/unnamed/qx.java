/*
 * Keeps the points manager and dismiss callback of a rewards sheet call and replays the call with
 * the composer Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RewardsDialog's restart block (kind 4): composes the rewards sheet again with its last arguments. */
public final class qx implements Function2 {
    public final ChannelPointsManager manager;
    public final hb1 onDismiss;
    public final int changed;
    public final byte kind;

    public qx(ChannelPointsManager manager, hb1 onDismiss, int changed, byte kind) {
        this.manager = manager;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 4 composes; any other kind throws.
        if (kind != 4) {
            throw new IllegalStateException("no block of kind " + kind);
        }
        // The force bit on changed makes the sheet recompose instead of being skipped.
        ComposeHelpers.RewardsDialog(manager, onDismiss, (tc1) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
