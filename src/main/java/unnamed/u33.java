/*
 * Keeps a section header call's modifier and content, and replays the call with the composer
 * Compose passes in when the scope restarts.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SectionHeader's restart block (kind 2): composes the box again with its last arguments. */
public final class u33 implements Function2 {
    public final hm2 modifier;
    public final ta0 content;
    public final int changed;
    public final byte kind;

    public u33(hm2 modifier, ta0 content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 2 composes; any other kind throws.
        if (kind != 2) {
            throw new IllegalStateException("no block of kind " + kind);
        }
        // changed | 1 adds the force bit, so the content is composed again rather than skipped.
        ComposeHelpers.SectionHeader(modifier, content, (tc1) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
