package unnamed;

import android.content.res.Resources;

/** The screen's density, pixels per density-independent pixel. */
public final class ScreenDensity {
    private ScreenDensity() {
    }

    public static float value() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
