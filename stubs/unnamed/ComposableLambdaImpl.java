// Stand-in for the Compose runtime's ComposableLambdaImpl under its own name: a composable block
// kept with its group key (ta0, key, tracked, body), called with two, three or four arguments;
// RememberedLambda is one.
package unnamed;

/** The merged lambdas cast their composable content to this class and call it through d. */
public class ComposableLambdaImpl extends ta0 implements Composable3 {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** (p1, p2, composer, changed): a block with two parameters before the composer. */
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[] {p1, p2, composer, changed});
    }

    /** (scope, item, action, composer, changed): an item block with its list scope, item and action. */
    public Object invokeWithScope(Object scope, Object item, Object action, Object composer, int changed) {
        return call(new Object[] {scope, item, action, composer, Integer.valueOf(changed)});
    }

    /** Composes a block with no receiver: invoke(composer, changed). */
    public void render(UiComposer composer, int changed) {
        g(composer, Integer.valueOf(changed));
    }
}
