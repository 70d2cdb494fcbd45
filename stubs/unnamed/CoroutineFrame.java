// Stand-in for the Kotlin runtime's continuation base class under another renamed name.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineFrame extends ContinuationImpl {
    public CoroutineFrame(Continuation completion) {
        super(completion);
    }
}
