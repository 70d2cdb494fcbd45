/*
 * Replays the indicator call with the composer Compose passes in when the scope restarts.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LoadingIndicator's restart block (kind 11): composes the indicator again. */
public final class ku0 implements Function2 {
    public final int changed;
    public final byte kind;

    public ku0(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 11 composes; any other kind throws, naming it.
        if (kind != 11) {
            throw new IllegalStateException("no block of kind " + kind);
        }
        // changed | 1 sets the force bit, so the restarted call is not skipped.
        ComposeHelpers.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (tc1) composer);
        return Unit.INSTANCE;
    }
}
