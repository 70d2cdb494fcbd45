// Stand-in for androidx.collection's IntObjectMap as the toolkit keeps layout nodes by semantics id.
package unnamed;

import java.util.HashMap;

public final class IdLookup extends HashMap<Integer, Object> {
    public Object lookup(int id) {
        return get(id);
    }
}
