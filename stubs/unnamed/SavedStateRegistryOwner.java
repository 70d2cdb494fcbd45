// Stand-in for AndroidX SavedState's SavedStateRegistryOwner: an owner of saved UI state, as an
// interop view holder is handed it.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
}
