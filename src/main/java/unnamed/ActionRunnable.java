/*
 * Adapts a Callback2 to Runnable so it can run on any executor or handler; run invokes the
 * callback exactly once, and every kind value, including unlisted ones, makes that same call.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final Callback2 target;

    public ActionRunnable(Callback2 callback, byte b) {
        this.kind = b;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.invoke();
                return;
            case 1:
                this.target.invoke();
                return;
            default:
                this.target.invoke();
                return;
        }
    }
}
