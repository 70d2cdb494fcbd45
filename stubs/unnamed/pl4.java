// Stand-in for Media3's renamed Util: device facts read once when the class loads.
package unnamed;

import android.os.Build;

public final class pl4 {
    // Media3's Util.DEVICE.
    public static final String a = Build.DEVICE;
}
