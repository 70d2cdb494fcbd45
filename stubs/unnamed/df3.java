// Stand-in for the renamed recompose scope of the Compose runtime under its obfuscated name: wraps
// the real scope (RecomposeScopeImpl). The restart block set on it, under whichever name, is called
// with the project's composer when the real runtime composes the scope again.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

public final class df3 extends HookOperation {
    private static final Map<RecomposeScopeImpl, df3> wrappers = new WeakHashMap<>();

    public final RecomposeScopeImpl real;
    /** Flags; bit 1 marks the scope used (RestartableLambda sets it, the composer passes it on). */
    public int b;
    /** The anchor of the scope's group: two scopes with one anchor stand for the same group. */
    public Object c;
    /** The restart block, under its obfuscated name. */
    public Function2 d;
    /** The token of the scope's current composition pass (currentToken). */
    public int e;
    /** The states read in the scope and the token of the pass that read each (trackedInstances). */
    public dq2 f;
    /** The derived states read in the scope (trackedDependencies); null when none. */
    public nq2 g;
    /** The restart block, under the name the Kotlin composables set it. */
    public Function2 updater;

    private df3(RecomposeScopeImpl real) {
        this.real = real;
    }

    /** One wrapper per real scope, so that scopes compare by identity as the real ones do. */
    static df3 of(RecomposeScopeImpl real) {
        df3 scope;
        synchronized (wrappers) {
            scope = wrappers.get(real);
            if (scope == null) {
                scope = new df3(real);
                wrappers.put(real, scope);
            }
        }
        scope.c = real.getAnchor();
        return scope;
    }

    /** valid: the scope still belongs to a live group of the composition. */
    public boolean a() {
        return real.getValid();
    }

    @Override
    public void c() {
        real.release();
    }

    @Override
    public void stop() {
        c();
    }

    /** Composes the scope again with the block last set; without one the group is kept as is. */
    void restart(Composer composer, int changed) {
        Function2 restart = d != null ? d : block != null ? block : updateBlock != null ? updateBlock : updater;
        if (restart == null) {
            composer.real.skipCurrentGroup();
            composer.sync();
            return;
        }
        composer.run(restart, changed);
    }
}
