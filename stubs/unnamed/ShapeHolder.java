// Stand-in for the renamed dynamic composition local of the Compose runtime, under the name some
// callers give it: the same as DynamicLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShapeHolder extends DynamicLocal {
    public ShapeHolder(Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
