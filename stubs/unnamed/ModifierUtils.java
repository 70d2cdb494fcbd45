// Stand-in for kotlinx.coroutines' job-state helpers (handing on to JobSupportKt) and the padding
// modifiers under a renamed holder.
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** A finished job's state without the box that marks an incomplete value. */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** padding(start, top, end, bottom)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return jp.f0(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return jp.d0(modifier, horizontal, vertical, mask);
    }

    /** padding(all). */
    public static UiModifier padding(Modifier modifier, float all) {
        return jp.b0(modifier, all);
    }
}
