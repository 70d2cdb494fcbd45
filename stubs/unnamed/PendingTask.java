// Stand-in for a request's timeout in Media3's DRM session: a task posted on a handler, taken off
// when the reply arrives in time.
package unnamed;

import android.os.Handler;

public final class PendingTask {
    public final Handler handler;
    public final Runnable task;
    public boolean cancelled;

    public PendingTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public final void cancel() {
        this.cancelled = true;
        handler.removeCallbacks(task);
    }
}
