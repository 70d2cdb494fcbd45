package unnamed;

import kotlin.Unit;

/** The handler an optional callback parameter defaults to (kind 14): it takes the value and does nothing with it. */
public final class DefaultCallbackLambda implements Callback {
    public final byte kind;

    public DefaultCallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
