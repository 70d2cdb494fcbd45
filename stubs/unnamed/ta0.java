// Stand-in for the Compose runtime's ComposableLambda(Impl) under its obfuscated name: a composable
// block kept with its group key, called as g(composer, changed), or with a receiver scope as
// d(scope, composer, changed). A tracked one composes in a restart group of its own, which a new
// body (update) recomposes, as the runtime's does.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class ta0 implements xb1, yb1 {
    public final int key;
    public final boolean tracked;
    /** The body; a remembered lambda gets the caller's newest one at each recomposition. */
    public Object block;
    /** The restart scope the body last composed in. */
    public df3 scope;

    public ta0(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes the caller's newest body; a different one recomposes where the old one composed. */
    public void update(Object block) {
        if (this.block != block) {
            this.block = block;
            if (this.tracked && this.scope != null) {
                this.scope.real.invalidate();
            }
        }
    }

    /** (composer, changed): a block with no receiver. */
    @Override
    public Object g(Object composer, Object changed) {
        return call(new Object[] {composer, changed});
    }

    /** (scope, composer, changed): a block with a receiver scope (row, column, button content). */
    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return call(new Object[] {scope, composer, changed});
    }

    /** The body called with args, whose last two are the composer and the changed flags. */
    protected final Object call(Object[] args) {
        if (!this.tracked) {
            return body(args);
        }
        int at = args.length - 2;
        Composer composer = (Composer) ((tc1) args[at]).f0(this.key);
        // The group's scope is kept even when the body reads no state, so that a new body reaches it.
        df3 used = composer.B();
        if (used != null) {
            composer.real.recordUsed(used.real);
        }
        Object result = body(args);
        df3 restart = composer.v();
        if (restart != null) {
            this.scope = restart;
            restart.d = (again, ignored) -> {
                Object[] forced = args.clone();
                forced[at] = again;
                forced[at + 1] = ((Integer) args[at + 1]) | 1;
                return call(forced);
            };
        }
        return result;
    }

    private Object body(Object[] args) {
        switch (args.length) {
            case 2:
                return ((Function2) this.block).invoke(args[0], args[1]);
            case 3:
                return ((Function3) this.block).invoke(args[0], args[1], args[2]);
            case 4:
                return ((Function4) this.block).invoke(args[0], args[1], args[2], args[3]);
            default:
                return ((Function5) this.block).invoke(args[0], args[1], args[2], args[3], args[4]);
        }
    }
}
