// Stand-in for the renamed restart block a composable lambda leaves on its scope after a
// five-argument call: calls it again with the same arguments and the changed flags brought forward.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ScopedFunction implements Function2 {
    /** The composable lambda, called again through its seven-argument invoke. */
    public final dc1 lambda;
    public final String text;
    public final Boolean flag;
    public final Extras extras;
    public final Object first;
    public final Object second;
    public final int changed;

    public ScopedFunction(dc1 lambda, String text, Boolean flag, Extras extras, Object first, Object second, int changed) {
        this.lambda = lambda;
        this.text = text;
        this.flag = flag;
        this.extras = extras;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.l(text, flag, extras, first, second, (tc1) composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
    }
}
