// Stand-in for the vendor SidecarProvider of androidx.window.sidecar: hands out the device's sidecar, here one for a flat screen (no folds or hinges), and the sidecar API version it implements.
package androidx.window.sidecar;

import android.content.Context;
import android.os.IBinder;

public final class SidecarProvider {
    /** The sidecar API version this provider implements (major.minor.patch). */
    public static final String API_VERSION = "0.1.0";

    private SidecarProvider() {
    }

    public static String getApiVersion() {
        return API_VERSION;
    }

    /** A sidecar whose windows carry no display features, as on a device without folds. */
    public static SidecarInterface getSidecarImpl(Context context) {
        return new SidecarInterface() {
            @Override
            public SidecarWindowLayoutInfo getWindowLayoutInfo(IBinder windowToken) {
                return new SidecarWindowLayoutInfo();
            }
        };
    }
}
