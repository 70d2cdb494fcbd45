/*
 * Each field keeps one argument of the last SimpleActionButton call, so the block can be kept and
 * run later with no outside state; invoke reads them all and sends them back unchanged with the
 * composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SimpleActionButton's restart block: composes it again with the arguments it was last given. */
public final class SimpleActionButtonBlock implements Function2 {
    public final UiModifier modifier;
    public final ListState state;
    public final ContentPadding padding;
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;
    public final FlingHandler fling;
    public final boolean userScrollEnabled;
    public final ScrollRef overscroll;
    public final Callback content;
    /**
     * These are the flags from the original call; invoke ignores the changedArg it receives and
     * rebuilds its flags from this field.
     */
    public final int changed;

    public SimpleActionButtonBlock(UiModifier modifier, ListState state, ContentPadding padding, HorizontalArrangement arrangement,
            VerticalAlignment alignment, FlingHandler fling, boolean userScrollEnabled, ScrollRef overscroll, Callback content,
            int changed) {
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.fling = fling;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing 1 sets the lowest bit, which Compose reads as a forced recomposition, so the call
        // does not skip; changed 0 becomes 1, for example. updateChangedFlags then adjusts the
        // other per-argument bits before the call.
        CommonUtilsKt.SimpleActionButton(modifier, state, padding, arrangement, alignment, fling, userScrollEnabled, overscroll,
                content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
