// Stand-in for the two-parameter function Compose's movableContentOf returns (kind 2): it composes the movable content with the pair of parameters, in a group keyed by that content; the stand-in composes it where it is called and moves no state between places.
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SlotAdapter implements Function4 {
    public final SlotHolder holder;
    public final byte kind;

    public SlotAdapter(SlotHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startReplaceGroup(System.identityHashCode(this.holder));
        this.holder.content.d(new Pair(p1, p2), composer, changed);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
