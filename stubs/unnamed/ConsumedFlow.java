// Stand-in for the owner of a suspending load that reads a JSON answer: the function its
// continuation frame re-enters when resumed.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ConsumedFlow {
    /** Runs or resumes the load; returns its value or the suspended marker. */
    Object load(Object request, Continuation completion);
}
