package unnamed;

import kotlin.Unit;

/** A switch row's click (kind 0): reports the switch flipped from the value it showed. */
public final class ToggleClick implements Callback2 {
    public final Callback onChange;
    public final boolean checked;
    public final byte kind;

    public ToggleClick(Callback onChange, boolean checked, byte kind) {
        this.onChange = onChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ToggleClick kind " + kind + " has no body here");
        }
        onChange.invoke(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
    }
}
