// Stand-in for the Compose runtime's ComposableLambdaImpl under its own name: the same composable
// block as ComposableBlock (key, tracked, body), which the merged lambdas cast their content to.
package unnamed;

/** Remembered composable lambdas (RememberedLambda) are of this class, so the casts hold. */
public class ComposableLambdaImpl extends ComposableBlock {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
