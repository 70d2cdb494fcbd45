// Stand-in for a Compose foundation lambda under an obfuscated name, chosen by kind. Kind 12 is the
// animation step of a scroll by a distance: each animated value moves the scroll scope by what is
// left since the last step, and ref keeps the distance consumed so far. Kinds 8 and 9 are the
// restart blocks of the rewards sheet's ChannelRewards and RewardsSection.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e10 implements Function2 {
    public final wg3 ref;
    public final ro3 logic;
    public final po3 scope;
    public final int kind;
    // The restart blocks' arguments: the manager, the reward and the callback, with changed.
    public final ChannelPointsManager manager;
    public final RewardItemData reward;
    public final Object callback;
    public final int changed;

    public e10(wg3 ref, ro3 logic, po3 scope, int kind) {
        this(ref, logic, scope, kind, null, null, null, 0);
    }

    /** RewardsSection's restart block (kind 9). */
    public e10(ChannelPointsManager manager, RewardItemData reward, hb1 onBack, int changed, byte kind) {
        this(null, null, null, kind, manager, reward, onBack, changed);
    }

    /** ChannelRewards' restart block (kind 8). */
    public e10(byte kind, int changed, ChannelPointsManager manager, RewardItemData selectedReward, jb1 onSelect) {
        this(null, null, null, kind, manager, selectedReward, onSelect, changed);
    }

    private e10(wg3 ref, ro3 logic, po3 scope, int kind, ChannelPointsManager manager, RewardItemData reward,
            Object callback, int changed) {
        this.ref = ref;
        this.logic = logic;
        this.scope = scope;
        this.kind = kind;
        this.manager = manager;
        this.reward = reward;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object velocity) {
        switch (this.kind) {
            case 8:
                ComposeHelpers.ChannelRewards(manager, reward, (jb1) callback, (tc1) value,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                ComposeHelpers.RewardsSection(manager, reward, (hb1) callback, (tc1) value,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12: {
                float delta = ((Float) value).floatValue() - this.ref.m;
                this.ref.m += this.logic.scrollBy(this.scope, delta);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no block of kind " + this.kind);
        }
    }
}
