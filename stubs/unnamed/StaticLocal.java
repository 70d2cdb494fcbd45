// Stand-in for the renamed static composition local of the Compose runtime
// (staticCompositionLocalOf): a change of its provided value recomposes the whole provided part.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

public final class StaticLocal extends CompositionLocalKey {
    public StaticLocal(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
