// Stand-in for the renamed SidecarCompat of androidx.window: tracks activity windows by token and reports their features.
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.Window;

import androidx.window.sidecar.SidecarDisplayFeature;
import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WindowTokenSink {
    public final SidecarInterface sidecar;
    public final HashMap windows = new HashMap();
    public LayoutCallback callback;

    public WindowTokenSink(SidecarInterface sidecar) {
        this.sidecar = sidecar;
    }

    public final void register(IBinder windowToken, Activity activity) {
        this.windows.put(windowToken, activity);
        // The new window gets its current layout at once.
        LayoutCallback callback = this.callback;
        if (callback != null) {
            callback.onLayoutChanged(activity, layoutInfo(activity));
        }
    }

    /**
     * The valid features over the activity's window; empty while the window has no token or no
     * sidecar is present.
     */
    public final List layoutInfo(Activity activity) {
        ArrayList features = new ArrayList();
        Window window = activity.getWindow();
        IBinder token = window != null ? window.getAttributes().token : null;
        if (token == null || this.sidecar == null) {
            return features;
        }
        SidecarWindowLayoutInfo info = this.sidecar.getWindowLayoutInfo(token);
        if (info == null || info.displayFeatures == null) {
            return features;
        }
        for (SidecarDisplayFeature feature : info.displayFeatures) {
            SidecarDisplayFeature converted = FeatureConverter.convert(feature);
            if (converted != null) {
                features.add(converted);
            }
        }
        return features;
    }
}
