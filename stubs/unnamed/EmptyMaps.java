// Stand-in for the renamed EmptyMap of the Kotlin runtime: the one shared empty read-only map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMaps extends AbstractMap<Object, Object> {
    public static final EmptyMaps INSTANCE = new EmptyMaps();

    /** The same map under the name other callers read. */
    public static final EmptyMaps EMPTY = INSTANCE;

    private EmptyMaps() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
