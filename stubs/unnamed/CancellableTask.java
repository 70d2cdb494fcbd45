// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under a renamed name, made with the
// resume mode first: hands on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableTask extends CancellableContinuationImpl<Object> {
    public CancellableTask(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
