// Stand-in for the Compose text toolkit's SelectionRegistrar under its obfuscated name: the
// current sub-selection of each selectable, by selectable id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class hr3 {
    /** Selectable id to that selectable's part of the selection; absent when it has none. */
    public final Map<Long, Object> subselections = new HashMap<>();
}
