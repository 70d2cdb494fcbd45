package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The rewards sheet's composable blocks, chosen by kind: 12 is the redeem button's label (a
 * progress indicator while the request runs), 13 the sheet's content for the selected reward.
 */
public final class jy2 implements tb1, Function2, Function3 {
    public final Object first;
    public final f24 state;
    public final byte kind;

    public jy2(Object first, f24 state, byte kind) {
        this.first = first;
        this.state = state;
        this.kind = kind;
    }

    /** Kind 13: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 13) {
            throw new IllegalStateException("no block of kind " + kind);
        }
        tq2 selected = (tq2) state;
        jb1 onSelect = reward -> {
            selected.setValue(reward);
            return Unit.INSTANCE;
        };
        ComposeHelpers.ChannelRewards((ChannelPointsManager) first, (RewardItemData) selected.getValue(), onSelect,
                (tc1) composer, 0);
        return Unit.INSTANCE;
    }

    /** Kind 12: (row scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 12) {
            throw new IllegalStateException("no block of kind " + kind);
        }
        tc1 c = (tc1) composer;
        if ((Boolean) state.getValue()) {
            c.e0(-1107040561);
            // defaults 26: the label's colour is passed, the rest defaulted.
            ComposeHelpers.ProgressIndicator(q52.Inline, null, new j80(j80.c), null, false, c, 6, 26);
        } else {
            c.e0(-1107038930);
            cn2.f(ve.a("Получить"), h82.a(14.0F, 600), j80.c, null, 0.0F, 0, c, 0, 56);
        }
        c.r(false);
        return Unit.INSTANCE;
    }
}
