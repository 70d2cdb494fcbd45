package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * UpdateAvailableBanner's restart block, from either of its two exits (kinds 1 and 2): composes the
 * banner again with the modifier and flags it was last given.
 */
public final class UpdateAvailableBannerBlock implements Function2 {
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public UpdateAvailableBannerBlock(UiModifier modifier, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CommonUtilsKt.UpdateAvailableBanner(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
