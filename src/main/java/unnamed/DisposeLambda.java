package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * While the side-by-side channel layout shows (kind 0), the screen turns freely: a landscape lock
 * the full-screen player set is lifted, and set again when the layout goes.
 */
public final class DisposeLambda implements Callback {
    public final OrientationLocker orientation;
    public final byte kind;

    public DisposeLambda(OrientationLocker orientation, byte kind) {
        this.orientation = orientation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        OrientationLocker locker = this.orientation;
        boolean wasLocked = locker.settingsStore == ScreenOrientation.landscape;
        if (wasLocked) {
            locker.settingsStore = ScreenOrientation.free;
            OrientationLocker.setRequestedOrientation(-1);
        }
        return (DisposableEffectResult) () -> {
            if (wasLocked && locker.settingsStore == ScreenOrientation.free) {
                locker.settingsStore = ScreenOrientation.landscape;
                // ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
                OrientationLocker.setRequestedOrientation(6);
            }
        };
    }
}
