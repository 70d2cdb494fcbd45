// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable block kept in a slot of the
// composition, its body swapped for the latest one at each recomposition.
package unnamed;

import kotlin.jvm.functions.Function2;

/** The composable lambda (a ComposableLambdaImpl) that Lambdas.remember keeps in a slot; always tracked. */
public final class RememberedLambda extends ComposableLambdaImpl implements Function2, ThreeArgFunction {
    public RememberedLambda(int key, Object block) {
        super(key, true, block);
    }
}
