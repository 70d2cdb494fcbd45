// Stand-in for a Play services client holder (a renamed multi-kind holder, here kind 16): the
// app-wide client, whose platform side (delegate: a handler on its own thread, where the client's
// calls run) is made only where Play services is installed.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class PlatformClient {
    public final byte kind;
    public final boolean flag;
    /** The platform side; null where the platform has none. */
    public Object delegate;

    public PlatformClient(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Starts the client's own thread and hands back a handler on it. */
    public Handler createDelegate() {
        HandlerThread thread = new HandlerThread("PlatformClient-" + kind);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
