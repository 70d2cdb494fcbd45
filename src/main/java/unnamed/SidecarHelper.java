/*
 * Gets the sidecar window interface for the activity's application context and reads its API
 * version. It returns null when the version is empty, the sidecar classes are missing or the
 * operation is unsupported.
 */
package unnamed;

import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

import com.jalnonex.plus.MainActivity;

public abstract class SidecarHelper {
    public static SidecarInterface getSidecar(MainActivity activity) {
        return SidecarProvider.getSidecarImpl(activity.getApplicationContext());
    }

    public static Version loadVersion() {
        try {
            String sidecarVersion = SidecarProvider.getApiVersion();
            if (!TextUtils.isEmpty(sidecarVersion)) {
                return UiUtilsKt.parseVersion(sidecarVersion);
            }
        }
        catch (NoClassDefFoundError ignore) {
        }
        catch (UnsupportedOperationException ignore) {
        }
        return null;
    }
}
