// Stand-in for kotlinx.coroutines' ChildCancelledException of a scoped flow: the cancellation a
// latest-value flow gives its previous child when a newer value comes.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedCancellationException extends CancellationException {
    /** The merged class's kind; 0 is this exception. */
    public final int kind;

    public ScopedCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
