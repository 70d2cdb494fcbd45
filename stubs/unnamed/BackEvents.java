// Stand-in for the platform's BackEvent.getFrameTimeMillis (API 36), which the android.jar here lacks:
// read where the platform has it, 0 elsewhere.
package unnamed;

import android.window.BackEvent;

public final class BackEvents {
    private BackEvents() {
    }

    public static long frameTimeMillis(BackEvent event) {
        try {
            return ((Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(event)).longValue();
        } catch (ReflectiveOperationException e) {
            return 0L;
        }
    }
}
