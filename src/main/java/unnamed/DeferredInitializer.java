package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a shared object on first use, by kind: 25 the watch habit tracker. */
public final class DeferredInitializer implements Function0 {
    public final byte kind;

    public DeferredInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 25) {
            return new WatchHabitTracker();
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
