// Stand-in for the Kotlin runtime's ContinuationImpl under another renamed name; ContinuationImpl is
// the one class behind it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
