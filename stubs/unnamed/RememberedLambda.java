// Stand-in for the Compose runtime's ComposableLambdaImpl as bg2.V gives it, until the first
// commit's RestartableLambda joins the build: keeps the latest block and calls it, with two or
// three arguments, inside a group of its key.
package unnamed;

public final class RememberedLambda implements ta0, yb1 {
    public final int key;
    public tb1 block;

    public RememberedLambda(int key, tb1 block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        tc1 c = (tc1) composer;
        c.e0(key);
        Object result = ((xb1) block).g(composer, changed);
        c.r(false);
        return result;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        tc1 c = (tc1) composer;
        c.e0(key);
        Object result = ((yb1) block).d(scope, composer, changed);
        c.r(false);
        return result;
    }
}
