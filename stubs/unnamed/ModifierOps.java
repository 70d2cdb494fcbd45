// Stand-in for the Compose foundation's padding modifiers and kotlinx.coroutines' unboxState and
// COMPLETING_WAITING_CHILDREN under another renamed holder (ModifierUtils holds the padding and unboxState).
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class ModifierOps {
    private ModifierOps() {
    }

    /** A finished job's state without the box that marks an incomplete value. */
    /** COMPLETING_WAITING_CHILDREN: a completing coroutine waits for its children. */
    public static final Object COMPLETING_WAITING = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** padding(all). */
    public static UiModifier paddingAll(Modifier modifier, float all) {
        return jp.b0(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static UiModifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return Spacing.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return jp.d0(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return jp.f0(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.drawWithContent(onDraw): the node's draw block. */
    public static UiModifier attach(UiModifier modifier, Callback onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}
