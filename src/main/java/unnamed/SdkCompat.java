package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Platform version checks the pickers need. */
public final class SdkCompat {
    /** The R (30) extension version, which says whether the photo picker exists; 0 before R. */
    public static int extensionVersion() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return SdkExtensions.getExtensionVersion(30);
    }
}
