// Stand-in for the Compose runtime's ComposableLambdaImpl under the name the screens give it: a
// composable block kept with its group key (ta0), called with two, three or four arguments.
package unnamed;


public class ComposableBlock extends ComposableLambdaImpl implements Composable3 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** (p1, p2, composer, changed): a block with two parameters before the composer. */
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[] {p1, p2, composer, changed});
    }

    /** Composes a block with no receiver: invoke(composer, changed). */
    public void render(UiComposer composer, int changed) {
        g(composer, Integer.valueOf(changed));
    }
}
