package unnamed;

import android.os.Build;

/** Platform version checks the pickers need. */
public final class SdkCompat {
    /**
     * The R (30) extension version (BuildCompat's helper x2), which says whether the photo picker
     * exists; 0 before R.
     */
    public static int extensionVersion() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return x2.b(30);
    }
}
