package unnamed;

import kotlin.Unit;

/** Counts one more use (kind 1: the example line was swiped), which offers the reset. */
public final class IntStateAction implements hb1 {
    public final c13 counter;
    public final byte kind;

    public IntStateAction(c13 counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.counter.i(this.counter.h() + 1);
        return Unit.INSTANCE;
    }
}
