// Stand-in for the Compose runtime's SnapshotStateObserver.ObservedScopeMap: the scope being observed
// now (b) with its read token (d) and its reads (c); f keeps each scope's reads, and every value read
// keeps the scopes that read it, so a change to it finds the scopes to notify.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class WatchSlot {
    public Object b;
    public int d;
    public dq2 c;
    public final ScopeReads f = new ScopeReads();
    /** The scopes that read each value. */
    public final HashMap<Object, LinkedHashSet<Object>> valueToScopes = new HashMap<>();

    /** recordRead: value was read by scope in the pass with this token. */
    public void b(Object value, int token, Object scope, dq2 reads) {
        reads.put(value, token);
        LinkedHashSet<Object> scopes = valueToScopes.get(value);
        if (scopes == null) {
            scopes = new LinkedHashSet<>();
            valueToScopes.put(value, scopes);
        }
        scopes.add(scope);
    }
}
