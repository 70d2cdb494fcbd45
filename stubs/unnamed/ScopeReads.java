// Stand-in for androidx.collection's MutableScatterMap as an ObservedScopeMap keeps it: each scope's
// reads (m is set).
package unnamed;

import java.util.HashMap;

public final class ScopeReads extends HashMap<Object, dq2> {
    public void m(Object scope, dq2 reads) {
        put(scope, reads);
    }
}
