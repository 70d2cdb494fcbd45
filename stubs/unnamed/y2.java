// Stand-in for androidx.core's BundleCompat API-33 helper under its obfuscated name: b reads a
// pending activity result from a bundle through the typed getParcelable.
package unnamed;

import android.os.Bundle;

public final class y2 {
    private y2() {
    }

    /** getParcelable(key, ActivityResult.class): null when absent or of another class. */
    public static Object b(String key, Bundle bundle) {
        return bundle.getParcelable(key, LaunchResult.class);
    }
}
