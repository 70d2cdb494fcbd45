// Stand-in for androidx.media's MediaSessionCompat helpers: the log tag and a bundle from a client
// made readable with this app's class loader (null when it can't be read).
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;

public final class CompatUtil {
    public static final String tag = "MediaSessionCompat";

    private CompatUtil() {
    }

    public static Bundle normalizeBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(CompatUtil.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            return null;
        }
    }
}
