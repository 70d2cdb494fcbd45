// Stand-in for the Android side of the back navigation statics (BackNavigation under the name its
// platform back callback uses): where a back gesture that drives a chat row's swipe started, and
// the back that runs when no row takes it.
package unnamed;

public abstract class BackNavigation_Android extends BackNavigation {
    /** The gesture's touch x at its start, and the row's swipe offset then. */
    public static float startX;
    public static float swipeOffset;

    /**
     * Lets the open overlays (sheets, dialogs, the full-screen player) take the back, newest
     * first; true when one closed. fromGesture says a back gesture (not the button) asks.
     */
    public static boolean tryClose(boolean fromGesture) {
        return MarginClipHandler.handleButtonBackPress();
    }

    /** True while an overlay still has a back handler registered (one that declined this back). */
    public static boolean hasActiveSheet() {
        synchronized (MarginClipHandler.backHandlers) {
            return !MarginClipHandler.backHandlers.isEmpty();
        }
    }

    /** The default back: the activity closes. */
    public static void handleBack(BackTarget target) {
        target.finish();
    }
}
