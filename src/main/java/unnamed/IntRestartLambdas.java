package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart block that takes only the changed flags. Kind 14 is ErrorPlaceholder's (the live badge). */
public final class IntRestartLambdas implements Function2 {
    public final int changed;
    public final byte kind;

    public IntRestartLambdas(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposablesKt.ErrorPlaceholder(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (ComposeContext) composer);
        return Unit.INSTANCE;
    }
}
