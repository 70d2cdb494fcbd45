// Stand-in for Media3's renamed Util: device facts read once when the class loads, and a bundle helper.
package unnamed;

import android.os.Build;
import android.os.Bundle;

public final class pl4 {
    // Media3's Util.DEVICE.
    public static final String a = Build.DEVICE;

    /**
     * A bundle read from another bundle gets this library's class loader, so its own parcelables
     * unparcel; null stays null.
     */
    public static Bundle m(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(pl4.class.getClassLoader());
        }
        return bundle;
    }
}
