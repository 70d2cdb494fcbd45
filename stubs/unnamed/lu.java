// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under its obfuscated name, whose
// resumeWith is named h: hands on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class lu extends CancellableContinuationImpl<Object> {
    // kotlinx's MODE_CANCELLABLE: resumed through the dispatcher, cancelled with its parent.
    private static final int MODE_CANCELLABLE = 1;

    public lu(Continuation delegate) {
        super(delegate, MODE_CANCELLABLE);
    }

    /** resumeWith: the value, or a Result failure (Failure/tj3) that resumes with its exception. */
    public final void h(Object result) {
        if (result instanceof Failure) {
            resumeWith(Factories.failure(((Failure) result).exception));
        } else {
            resumeWith(result);
        }
    }
}
