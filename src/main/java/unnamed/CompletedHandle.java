/*
 * Cancellable whose cancel and complete do nothing; INSTANCE lets callers share one such handle.
 */
package unnamed;

public final class CompletedHandle implements Cancellable {

    public static final CompletedHandle INSTANCE = new CompletedHandle();

    @Override
    public final void cancel() {
    }

    @Override
    public final void complete() {
    }


}
