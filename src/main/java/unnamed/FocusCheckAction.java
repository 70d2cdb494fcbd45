/*
 * A callback run against a node's focus properties during a directional focus search. It first
 * checks whether focus has already moved away from focusBefore. If not, it runs one of two
 * searches chosen by variant: one from a rectangle or one from a given focus node.
 */
package unnamed;

public final class FocusCheckAction implements Callback {
    public final byte variant;
    public final FocusNode focusBefore;
    public final FocusNode rootView;
    public final Object target;
    public final byte direction;
    public final SearchFilter callback;

    public FocusCheckAction(final FocusNode focusBefore, final FocusNode rootView, final Object target, final int n, final SearchFilter callback, final byte variant) {
        this.variant = variant;
        this.focusBefore = focusBefore;
        this.rootView = rootView;
        this.target = target;
        this.direction = (byte)n;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        Boolean result = null;
        // Variant 0 treats target as a FocusNode and every other value treats it as a Rect2, so
        // the target given to the constructor must match the variant.
        switch (this.variant) {
            default: {
                final Rect2 rect2 = (Rect2)this.target;
                final FocusProperties focusProperties = (FocusProperties)o;
                // When the owner's active focus node differs from focusBefore, TRUE is returned at
                // once and no search runs.
                if (this.focusBefore != ((FocusOwnerImpl)NodeUtils.requireOwner(this.rootView).getFocusOwner()).activeFocusNode()) {
                    result = Boolean.TRUE;
                }
                else {
                    final boolean found = IrcMessageParser.searchRect(this.direction, this.callback, this.rootView, rect2);
                    final Boolean foundResult = found;
                    // null lets the search continue
                    if (found || !focusProperties.canFocus()) {
                        result = foundResult;
                    }
                }
                return result;
            }
            case 0: {
                final FocusNode focusNode = (FocusNode)this.target;
                final FocusProperties focusProperties2 = (FocusProperties)o;
                if (this.focusBefore != ((FocusOwnerImpl)NodeUtils.requireOwner(this.rootView).getFocusOwner()).activeFocusNode()) {
                    result = Boolean.TRUE;
                }
                else {
                    final boolean found = UiUtilsKt.searchFocusInDirection(this.rootView, focusNode, this.direction, this.callback);
                    final Boolean foundResult = found;
                    if (found || !focusProperties2.canFocus()) {
                        result = foundResult;
                    }
                }
                return result;
            }
        }
    }
}
