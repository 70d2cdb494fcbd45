/*
 * Applies a requested screen orientation to the current activity, and does nothing when there is
 * no activity; also holds a static DeferredValue created in the static initializer.
 */
package unnamed;

import android.app.Activity;

public final class OrientationLocker {
    public static final DeferredValue codec;
    public ScreenOrientation settingsStore;
    public Boolean locked;

    public static void setRequestedOrientation(final int requestedOrientation) {
        final Activity currentActivity = ChatComposeUtilsKt.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Compares first, so an activity already in that orientation is not set again.
        if (currentActivity.getRequestedOrientation() != requestedOrientation) {
            currentActivity.setRequestedOrientation(requestedOrientation);
        }
    }

    static {
        codec = new DeferredValue(new ServiceFactory((byte) 20));
    }
}
