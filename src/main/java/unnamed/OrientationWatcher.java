package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held. When the screen was locked to landscape (the player's full
 * screen) and the device is now held sideways too, the lock is released, so that turning the device
 * back upright turns the screen with it.
 */
public final class OrientationWatcher extends OrientationEventListener {
    public final OrientationLocker locker;

    public OrientationWatcher(OrientationLocker locker, Context context) {
        super(context);
        this.locker = locker;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // Within 30 degrees of either side counts as held sideways.
        boolean sideways = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
        this.locker.locked = Boolean.valueOf(sideways);
        if (sideways && this.locker.settingsStore == ScreenOrientation.landscape) {
            this.locker.settingsStore = ScreenOrientation.free;
            OrientationLocker.setRequestedOrientation(-1);
        }
    }
}
