// Stand-in for the Compose UI toolkit's focus helpers: a FocusDirection as the platform's
// View.FOCUS_* direction, whether a focus target takes part in a search, its active child; and
// composableLambda under this renamed holder.
package unnamed;

import android.view.View;

public final class FocusUtils {
    private FocusUtils() {
    }

    /**
     * A lazy list's scrollable modifier: the list scrolls along orientation while enabled (the
     * scroll element records it), followed by its beyond-bounds modifier.
     */
    public static Modifier scrollModifier(Modifier modifier, MeasureConfig state, Axis orientation, ScrollRef overscroll,
            boolean enabled, FlingBehavior flingBehavior, Object interactionSource, BoundsAwareModifier boundsModifier) {
        return modifier.then(new LazyScrollElement(state, orientation, enabled)).then(boundsModifier);
    }

    /**
     * A lazy layout's beyond-bounds modifier (items composed past the edges for a focus search):
     * every item is composed here, so it adds nothing to the modifier.
     */
    public static Modifier boundsModifier(Modifier modifier, java.util.List beyondBoundsInfo) {
        return modifier;
    }

    /** toAndroidFocusDirection: null for Enter, Exit and unknown directions. */
    public static Integer toFocusDirection(byte direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    /** isEligibleForFocusSearch: the target is attached to a layout node that is attached. */
    public static boolean isFocusable(FocusNode node) {
        return node.isAttached() && node.layoutNode != null && node.layoutNode.attached;
    }

    /**
     * activeChild: the first focus target below node (in the child layout nodes' chains, not below
     * another target) that is Active, ActiveParent or Captured; null when there is none.
     */
    public static FocusNode activeChild(FocusNode node) {
        if (!node.isAttached()) {
            return null;
        }
        java.util.ArrayDeque<LayoutNode> pending = new java.util.ArrayDeque<>(node.requireLayoutNode().children);
        while (!pending.isEmpty()) {
            LayoutNode layoutNode = pending.removeFirst();
            FocusNode target = null;
            for (Node n = layoutNode.head; n != null; n = n.child) {
                if (n instanceof FocusNode) {
                    target = (FocusNode) n;
                    break;
                }
            }
            if (target == null) {
                pending.addAll(layoutNode.children);
            } else if (target.focusState != FocusState.Inactive) {
                return target;
            }
        }
        return null;
    }

    /** composableLambda(key, block, composer), as NumberUtils: the remembered block of this slot. */
    public static RememberedLambda composableLambda(int key, Object block, UiComposer composer) {
        return NumberUtils.composableLambda(key, block, composer);
    }
}
