/*
 * Stores one SourceItem call's arguments and, each time it is invoked with a composer, calls
 * SourceItem again with the same source, selection and click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a link source row (kind 3): reruns SourceItem with the same arguments. */
public final class ItemRestartBlock implements Function2 {
    public final LinkSource source;
    public final boolean selected;
    public final ContentLambda2 onClick;
    public final int changed;
    public final byte kind;

    public ItemRestartBlock(LinkSource source, boolean selected, ContentLambda2 onClick, int changed, byte kind) {
        this.source = source;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get bit 0 set first: with changed 4, SourceItem receives
        // Ints.updateChangedFlags(5).
        UiUtilsKt.SourceItem(this.source, this.selected, this.onClick, (Composer) composer, Ints.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
