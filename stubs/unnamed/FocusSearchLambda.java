// Stand-in for the Compose UI toolkit's focus search among items laid out beyond the bounds (kind 0):
// stops once focus moved elsewhere or a target is found, goes on while more items can come.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusSearchLambda implements Function1 {
    public final FocusNode active;
    public final FocusNode node;
    public final FocusNode focused;
    public final int direction;
    public final SearchFilter onFound;
    public final byte kind;

    public FocusSearchLambda(FocusNode active, FocusNode node, FocusNode focused, int direction, SearchFilter onFound,
            byte kind) {
        this.active = active;
        this.node = node;
        this.focused = focused;
        this.direction = direction;
        this.onFound = onFound;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (NodeUtils.requireOwner(this.node).getFocusOwner().activeFocusNode() != this.active) {
            return Boolean.TRUE;
        }
        if (UiUtilsKt.searchFocusInDirection(this.node, this.focused, this.direction, this.onFound)) {
            return Boolean.TRUE;
        }
        return ((BeyondBoundsScope) scope).getHasMoreContent() ? null : Boolean.FALSE;
    }
}
