// Stand-in for androidx.lifecycle's LifecycleOwner as lifecycle-runtime-compose reads it from
// LocalLifecycleOwner: snapshot() is getLifecycle.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface HostState extends LifecycleOwner {
    default Lifecycle snapshot() {
        return getLifecycle();
    }
}
