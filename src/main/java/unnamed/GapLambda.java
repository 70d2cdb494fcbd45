package unnamed;

import kotlin.jvm.functions.Function3;

/** The gap under the hero (kind 5): small when the list below continues the hero's category, larger when it starts another. */
public final class GapLambda implements Function3 {
    public final byte kind;
    public final boolean sameCategory;

    public GapLambda(byte kind, boolean sameCategory) {
        this.kind = kind;
        this.sameCategory = sameCategory;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        tr.j(iy3.e(ModifierCompanion.INSTANCE, sameCategory ? 8.0F : 16.0F), (tc1) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
