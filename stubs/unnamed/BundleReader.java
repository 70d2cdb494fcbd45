// Stand-in for androidx.savedstate's SavedStateReader.getSavedState: the bundle under a key.
package unnamed;

import android.os.Bundle;

public final class BundleReader {
    private BundleReader() {
    }

    public static Bundle read(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}
