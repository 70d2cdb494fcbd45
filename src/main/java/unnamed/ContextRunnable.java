/*
 * Runs a context-bound task chosen by kind: kind 0 only schedules a kind-1 copy with the same
 * context on a new executor with at most one thread, and any other kind writes a profile for the
 * context through SharedStatics.writeProfile.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextRunnable implements Runnable {
    public final byte kind;
    public final Context context;

    public ContextRunnable(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new ContextRunnable(this.context, (byte) 1));
                return;
            default:
                SharedStatics.writeProfile(context, new ExecutorLambda((byte) 1), SharedStatics.emptyDiagnostics, false);
        }
    }
}
