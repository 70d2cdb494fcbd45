// Stand-in for a renamed kotlinx.coroutines piece whose suspend function is named n: it takes its
// argument and the caller's continuation, and gives its value or the suspended marker.
package unnamed;

import kotlin.coroutines.Continuation;

public interface zf4 {
    Object n(Object value, Continuation continuation);
}
