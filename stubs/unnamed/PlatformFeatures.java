// Stand-in for Play services' availability check: whether Google Play services is installed on
// this device (its package is known to the package manager).
package unnamed;

import android.content.pm.PackageManager;

import com.jalnonex.plus.App;

public final class PlatformFeatures {
    private PlatformFeatures() {
    }

    public static boolean isSupported() {
        App app = App.instance;
        if (app == null) {
            return false;
        }
        try {
            app.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
