// Stand-in for Media3's SystemHandlerWrapper under its renamed name: a Handler that Media3's parts
// post and send their messages through.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
