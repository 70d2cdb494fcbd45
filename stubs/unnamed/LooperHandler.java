// Stand-in for Media3's SystemHandlerWrapper: a platform handler and the messages made from it.
package unnamed;

import android.os.Handler;

public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public PendingMessage obtainObjectMessage(int what, Object obj) {
        return new PendingMessage(this.handler.obtainMessage(what, obj));
    }

    public PendingMessage obtainMessage(int what, int arg1, int arg2) {
        return new PendingMessage(this.handler.obtainMessage(what, arg1, arg2));
    }

    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
