// Stand-in for the renamed delayed start of androidx.profileinstaller: after the start-up delay, the write moves off the main thread.
package unnamed;

import android.content.Context;

public final class DelayedProfileTask implements Runnable {
    public final Context context;
    public final byte kind;

    public DelayedProfileTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 of ContextRunnable hands the write to a one-shot background thread.
        new ContextRunnable(this.context, (byte) 0).run();
    }
}
