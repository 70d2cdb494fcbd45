/*
 * Holds the arguments for one ChannelRewards composable call and replays them when invoked with a
 * Composer. The second invoke argument is ignored. The stored changed mask is ORed with 1 and
 * passed through Ints.updateChangedFlags before each call.
 */
package unnamed;

import kotlin.Unit;

public final class ComposerLambda implements SuspendFunction {
    public final ChannelPointsManager context;
    public final LinksData scope;
    public final ContentLambda2 callback;
    public final SuspendFunction inner;
    public final short changed;

    public ComposerLambda(ChannelPointsManager context, LinksData scope, ContentLambda2 callback, SuspendFunction inner, int changed) {
        this.context = context;
        this.scope = scope;
        this.callback = callback;
        this.inner = inner;
        // The changed mask is kept as a short, so only its low 16 bits survive.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object comp, Object p) {
        Composer tc = (Composer) comp;
        int i = Ints.updateChangedFlags(changed | 1);
        UiUtilsKt.ChannelRewards(context, scope, callback, inner, tc, i);
        return Unit.INSTANCE;
    }
}
