package unnamed;

import kotlin.Unit;

/**
 * The chat status panel's open and close actions on one flag: kinds 14 and 15 open (the held
 * messages dialog, the chat modes sheet), kinds 16 and 17 close them again.
 */
public final class RenderHelper implements Callback2 {
    public final MutableValue state;
    public final byte kind;

    public RenderHelper(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.valueOf(this.kind == 14 || this.kind == 15));
        return Unit.INSTANCE;
    }
}
