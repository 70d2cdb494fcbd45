// Stand-in for the map a SavedStateHandle keeps its values in, under its obfuscated name: a mutable
// copy of the restored values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class xk extends LinkedHashMap<String, Object> {
    // Raw, so the shared empty map (EmptyMaps, typed Object to Object) can seed it too.
    @SuppressWarnings("unchecked")
    public xk(Map values) {
        super(values);
    }
}
