// Stand-in for a renamed cache map guarded by its own lock: entries in insertion order under lock.
package unnamed;

import java.util.LinkedHashMap;

public final class LockedCache {
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();
}
