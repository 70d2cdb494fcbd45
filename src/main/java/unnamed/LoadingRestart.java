package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** loadingScreen's restart block: composes the loading screen again with the logo size it was given. */
public final class LoadingRestart implements Function2 {
    public final float logoSize;
    public final int changed;
    public final byte kind;

    public LoadingRestart(float logoSize, int changed, byte kind) {
        this.logoSize = logoSize;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUtils2.loadingScreen(logoSize, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
