// Stand-in for Media3's DRM session event dispatcher: the notifiers of a DRM session's listeners,
// read under lock.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DrmEventDispatcher {
    public final Object lock = new Object();
    public final Set<ListenerNotifier2> listeners = new HashSet<>();
}
