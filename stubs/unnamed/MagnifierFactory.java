// Stand-in for the Compose foundation toolkit's PlatformMagnifierFactory: makes the platform
// magnifier a text field shows over the cursor.
package unnamed;

import android.view.View;

public interface MagnifierFactory {
    /** Whether a magnifier made here can change its zoom after it is shown. */
    boolean getCanUpdateZoom();

    MagnifierHolder createMagnifier(View view, boolean useTextDefault, long size, float cornerRadius,
            float elevation, boolean clippingEnabled, Density density, float initialZoom);
}
