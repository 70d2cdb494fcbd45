package unnamed;

import kotlin.Unit;

/**
 * Fixed button labels the screens share: kind 8 the shared-bans card's ban button, kind 9 the
 * retry button after a failed load.
 */
public final class SlotLambda implements ThreeArgFunction {
    public final byte kind;

    public SlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        if (this.kind == 8) {
            ButtonLabels.ban.invoke(rowScope, composer, changed);
        } else {
            new ButtonLabel("Повторить").invoke(rowScope, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
