package unnamed;

import kotlin.Unit;

/** A segmented button's click (kind 2): hands the button's value to the select callback. */
public final class SelectOption implements Callback2 {
    public final Callback callback;
    public final int value;
    public final byte kind;

    public SelectOption(Callback callback, int value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("SelectOption kind " + kind + " has no body here");
        }
        callback.invoke(Integer.valueOf(value));
        return Unit.INSTANCE;
    }
}
