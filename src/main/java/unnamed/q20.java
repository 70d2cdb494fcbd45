package unnamed;

import android.os.Build;

/** Whether the app draws behind the system bars: Android 15 (API 35) lays every app out edge to edge. */
public final class q20 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 35;
    }
}
