/*
 * Keeps the nine arguments of one StyledActionButton call, with its change and default flags, so
 * Compose can redo just that call when its scope becomes invalid; the second argument of invoke is
 * not read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** StyledActionButton's restart block: composes it again with the arguments it was last given. */
public final class StyledActionButtonBlock implements Function2 {
    public final UiModifier modifier;
    public final ListState state;
    public final ContentPadding padding;
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;
    public final FlingHandler fling;
    public final boolean userScrollEnabled;
    public final ScrollRef overscroll;
    public final Callback content;
    /**
     * Bit flags recording how each argument stood against the previous composition.
     */
    public final int changed;
    /**
     * Bit mask of the parameters left at their defaults, passed back unchanged so they stay
     * defaulted.
     */
    public final int defaults;

    public StyledActionButtonBlock(UiModifier modifier, ListState state, ContentPadding padding, VerticalArrangement arrangement,
            HorizontalAlignment alignment, FlingHandler fling, boolean userScrollEnabled, ScrollRef overscroll, Callback content,
            int changed, int defaults) {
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
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags gain the force bit before the call, so the button recomposes even if no
        // argument changed.
        CommonUtilsKt.StyledActionButton(modifier, state, padding, arrangement, alignment, fling, userScrollEnabled, overscroll,
                content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
