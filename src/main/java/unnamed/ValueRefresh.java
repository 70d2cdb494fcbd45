package unnamed;

import kotlin.Unit;

/**
 * A stream panel's no-argument callbacks over one state, chosen by kind. Kind 17 dismisses the user
 * card: the selected user is cleared, so the card is no longer shown.
 */
public final class ValueRefresh implements ContentLambda2 {
    public final StateHolder state;
    public final byte kind;

    public ValueRefresh(StateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("ValueRefresh kind " + kind + " has no body");
        }
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
