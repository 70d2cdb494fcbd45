/*
 * Replays an UppercaseLabel call: it keeps the text and change flags from the last composition,
 * and when Compose invokes it with a composer, it composes the label again with them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart block of a composable that takes one string. Kind 1 is UppercaseLabel's. */
public final class StringRestartLambdas implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public StringRestartLambdas(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing in 1 sets the lowest bit, which Compose reads as a forced recomposition;
        // updateChangedFlags makes the saved argument states fit a fresh call.
        ComposablesKt.UppercaseLabel(text, (ComposeContext) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
