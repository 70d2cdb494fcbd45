/*
 * Keeps the reward, points summary, modifier and click callback of a reward card call, so Compose
 * can replay the call with the composer it passes to invoke when the card's scope restarts.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RewardItem's restart block (kind 8): composes the reward card again with its last arguments. */
public final class o40 implements Function2 {
    public final RewardItemData reward;
    public final PointsSummary summary;
    public final hm2 modifier;
    public final hb1 onClick;
    /**
     * changed holds the first call's changed flags; invoke adds the force bit before handing them
     * on.
     */
    public final int changed;
    public final byte kind;

    public o40(RewardItemData reward, PointsSummary summary, hm2 modifier, hb1 onClick, int changed, byte kind) {
        this.reward = reward;
        this.summary = summary;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 8 composes; any other kind throws.
        if (kind != 8) {
            throw new IllegalStateException("no block of kind " + kind);
        }
        ComposeHelpers.RewardItem(reward, summary, modifier, onClick, (tc1) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
