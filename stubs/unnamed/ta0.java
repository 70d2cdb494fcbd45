// Stand-in for the Compose runtime's ComposableLambda(Impl) under its obfuscated name: a composable
// block kept with its group key, called as g(composer, changed), or with a receiver scope as
// d(scope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ta0 implements xb1, yb1 {
    public final int key;
    public final boolean tracked;
    /** The body; a remembered lambda gets the caller's newest one at each recomposition. */
    public Object block;

    public ta0(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** (composer, changed): a block with no receiver. */
    @Override
    public Object g(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    /** (scope, composer, changed): a block with a receiver scope (row, column, button content). */
    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
