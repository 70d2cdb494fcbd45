/*
 * Handles focus entering an Android view hosted in Compose. Kind 0 moves Android focus into the
 * view found for the node, passing along the direction and the currently focused Compose rect
 * translated into that view's coordinates. If the view refuses, the event is cancelled. Other
 * kinds only look up the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusEnterHandler implements Callback {
    public final byte kind;
    public final FocusNode node;

    public FocusEnterHandler(FocusNode focusNode, byte kind) {
        this.kind = kind;
        this.node = focusNode;
    }

    @Override
    public final Object invoke(Object foundFocusValue) {
        byte kind = this.kind;
        kotlin.Unit unit = UnitResult.INSTANCE;
        FocusNode node = this.node;
        FocusEvent event = (FocusEvent) foundFocusValue;

        switch (kind) {
            case 0: {
                View focusedView = StringUtils.findLifecycleRootView(
                        node
                );
                // If the view is already focused or holds a focused descendant, there is nothing
                // to do and the event is left as it is.
                if (focusedView.isFocused() || focusedView.hasFocus()) {
                    return unit;
                }
                FocusOwnerImpl focusOwner = NodeUtils.requireOwner(
                        node
                ).getFocusOwner();
                View focusableView = InteropViews.requireComposeView(
                        node
                );
                Integer composeDirection = FocusDirections.toDirection(event.direction);
                // Both origins are screen positions, so their difference shifts a rect from the
                // compose view's space into the focused view's space.
                int[] rootOrigin = new int[2];
                focusableView.getLocationOnScreen(rootOrigin);
                int[] targetOrigin = new int[2];
                focusedView.getLocationOnScreen(targetOrigin);

                FocusNode focusTarget = focusOwner.activeFocusNode();
                // When there is no active focus node, the rect is null and is passed on as null.
                Bounds focusRectInRoot = focusTarget != null ? FocusTraversal.focusRect(focusTarget) : null;
                // Translate the focused rect from the compose view into the interop view's coordinates
                Rect focusRectInTarget =
                        focusRectInRoot != null ?
                                new Rect(
                                        (int) focusRectInRoot.left + (rootOrigin[0] - targetOrigin[0]),
                                        (int) focusRectInRoot.top + (rootOrigin[1] - targetOrigin[1]),
                                        (int) focusRectInRoot.right + (rootOrigin[0] - targetOrigin[0]),
                                        (int) focusRectInRoot.bottom + (rootOrigin[1] - targetOrigin[1])
                                ) : null;
                // Translation example: compose view at (0,100), focused view at (20,150), rect
                // left 30 and top 40 become left 10 and top -10, with fractions truncated by the
                // int casts. A refused request marks the event cancelled.
                boolean handled = FocusDirections.requestFocus(focusedView, composeDirection, focusRectInTarget);
                if (handled) {
                    return unit;
                }
                event.cancelled = true;
                return unit;
            }
            default: {
                // Any other kind leaves the event untouched and discards the looked-up view.
                StringUtils.findLifecycleRootView(
                        node
                );
                return unit;
            }
        }
    }
}
