/*
 * Each invoke passes the stored string to the callback and returns Unit. Both switch branches do
 * the same thing, so the mode byte does not change the behavior.
 */
package unnamed;

import kotlin.Unit;

public final class ValueDispatchAction implements ContentLambda2 {

    public final Callback callback;
    public final String value;
    public final byte mode;

    public ValueDispatchAction(Callback callback2, String str, byte b) {
        this.mode = b;
        this.callback = callback2;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
