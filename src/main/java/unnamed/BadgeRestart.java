/*
 * Keeps the live badge's start time, click action and change flags. Each time Compose restarts the
 * scope, it calls liveBadge again with them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** liveBadge's restart block: composes the live badge again with the arguments it was last given. */
public final class BadgeRestart implements Function2 {
    public final Long startedAt;
    public final Action onClick;
    public final int changed;
    public final byte kind;

    public BadgeRestart(Long startedAt, Action onClick, int changed, byte kind) {
        this.startedAt = startedAt;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the low bit, which Compose reads as a forced recomposition. Only the
        // composer argument is used; changedArg is ignored.
        AppUtils2.liveBadge(startedAt, onClick, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
