// Stand-in for the renamed restart block a composable lambda leaves on its scope after a
// two-argument call: calls it again with the same arguments and the changed flags brought forward.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class KeyedFunction implements Function2 {
    /** The composable lambda, called again through its four-argument invoke. */
    public final zb1 lambda;
    public final Object first;
    public final Object second;
    public final int changed;

    public KeyedFunction(zb1 lambda, Object first, Object second, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.o(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
    }
}
