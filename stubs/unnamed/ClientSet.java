// Stand-in for androidx.collection's ArrayMap under its renamed name: a map sized at creation,
// e.g. a media browser service's connections keyed by the client's binder.
package unnamed;

import java.util.HashMap;

public final class ClientSet extends HashMap {
    public ClientSet(int capacity) {
        super(capacity);
    }
}
