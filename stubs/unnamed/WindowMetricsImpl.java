// Stand-in for the Compose UI toolkit's WindowInfoImpl: the window's container size, here the
// size of the display the app shows on.
package unnamed;

import android.util.DisplayMetrics;

public final class WindowMetricsImpl implements WindowMetricsSource {
    @Override
    public long packedSize() {
        DisplayMetrics metrics = AppContextProvider.getAppContext().getResources().getDisplayMetrics();
        return (long) metrics.widthPixels << 32 | (metrics.heightPixels & 0xffffffffL);
    }
}
