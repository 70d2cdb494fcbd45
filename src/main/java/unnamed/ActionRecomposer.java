/*
 * A restart block the Compose runtime keeps after a section is composed and calls with a composer
 * when that section must compose again; it hands back the same content and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind; kind 3 reruns ThemedSection with the same content. */
public final class ActionRecomposer implements Function2 {
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final byte kind;

    public ActionRecomposer(kotlin.jvm.functions.Function3 content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the rerun to compose instead of skipping.
        ComposeUtils2.ThemedSection(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
