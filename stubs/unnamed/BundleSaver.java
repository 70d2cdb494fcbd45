// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider: gives its state to save.
package unnamed;

import android.os.Bundle;

public interface BundleSaver {
    Bundle save();
}
