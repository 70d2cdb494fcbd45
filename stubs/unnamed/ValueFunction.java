// Stand-in for the renamed restart block a composable lambda leaves on its scope after a
// one-argument call: calls it again with the same argument and the changed flags brought forward.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ValueFunction implements Function2 {
    /** The composable lambda, called again through its three-argument invoke. */
    public final yb1 lambda;
    public final Object input;
    public final int changed;
    /** Which restart block of the merged class this is; 2 is the one-argument call. */
    public final byte kind;

    public ValueFunction(yb1 lambda, Object input, int changed, byte kind) {
        this.lambda = lambda;
        this.input = input;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The forced bit 1 makes the call recompose rather than skip.
        return lambda.d(input, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
    }
}
