/*
 * Safety net run at finalization: a completer whose future is still pending is failed with a
 * CompleterException carrying the tag, and an uncompleted holder resolves its own future with
 * null.
 */
package unnamed;

import java.io.Serializable;

public final class CompletableHolder {

    public Serializable tag;
    public Completer completer;
    public SettableResult future;
    public boolean completed;

    @Override
    public final void finalize() {
        if (completer != null && !completer.future.isDone()) {

            ResolvableFutureBase completer = this.completer.future;
            completer.setException(new CompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, (byte) 2));
        }

        // Runs independently of the first check, so both futures can be touched in one finalize
        // call.
        if (!completed) {
            SettableResult generated;
            if (future != null) {
                generated = future;
                generated.set(null);
            }
        }
    }

}
