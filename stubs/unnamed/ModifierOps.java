// Stand-in for the Compose foundation's padding modifiers and kotlinx.coroutines' unboxState under
// another renamed holder (ModifierUtils holds the same pair).
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class ModifierOps {
    private ModifierOps() {
    }

    /** A finished job's state without the box that marks an incomplete value. */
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
}
