/*
 * The restart block for CoinAmount keeps the icon URL, size and changed flags of the last call,
 * and replays them when invoked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CoinAmount's restart block (kind 0): composes the points icon again with its last arguments. */
public final class c93 implements Function2 {
    public final String iconUrl;
    public final float size;
    public final int changed;
    public final byte kind;

    public c93(String iconUrl, float size, int changed, byte kind) {
        this.iconUrl = iconUrl;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 0 has a body.
        if (kind != 0) {
            throw new IllegalStateException("no block of kind " + kind);
        }
        // changed | 1 sets the lowest bit, which forces this call to recompose instead of
        // skipping.
        ComposeHelpers.CoinAmount(iconUrl, size, (tc1) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
