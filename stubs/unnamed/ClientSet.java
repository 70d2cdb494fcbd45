// Stand-in for androidx.collection's ArrayMap under its renamed name: a map sized at creation,
// e.g. a media browser service's connections keyed by the client's binder.
package unnamed;

import java.util.HashMap;

public final class ClientSet extends HashMap {
    public ClientSet(int capacity) {
        super(capacity);
    }
    // Index access as SimpleArrayMap gives it, in this map's iteration order.
    public int indexOfKey(Object key) {
        int index = 0;
        for (Object k : keySet()) {
            if (java.util.Objects.equals(k, key)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public Object valueAt(int index) {
        return new java.util.ArrayList(values()).get(index);
    }

    public Object removeAt(int index) {
        Object key = new java.util.ArrayList(keySet()).get(index);
        return remove(key);
    }
}
