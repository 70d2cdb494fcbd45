package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The plus server connection's state (kind 7): on each connect the mirror pass is asked for again. */
public final class MirrorStateListener implements Function1<Boolean, Unit> {
    public final MirrorController controller;
    public final byte kind;

    public MirrorStateListener(MirrorController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean connected) {
        if (connected) {
            this.controller.sendMirrorOp(true);
        }
        return Unit.INSTANCE;
    }
}
