// Stand-in for the default-value factories of the Compose UI toolkit's static composition locals:
// a local read where nothing provides it has no value to give.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalFactory implements Function0 {
    public final byte kind;

    public LocalFactory(byte kind) {
        this.kind = kind;
    }

    /** Kind 4 is CompositionLocals.LocalThird's default: reading it unprovided fails. */
    @Override
    public final Object invoke() {
        CompositionLocals.throwNotPresent(kind == 4 ? "LocalThird" : "static local " + kind);
        return null;
    }
}
