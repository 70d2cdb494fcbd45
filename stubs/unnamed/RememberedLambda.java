// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable block kept in a slot of the
// composition, its body swapped for the latest one at each recomposition.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RememberedLambda implements Function2, ThreeArgFunction {
    public final int key;
    public Object block;

    public RememberedLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** (composer, changed): a block with no receiver. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    /** (scope, composer, changed): a block with a receiver scope (row, column, button content). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
