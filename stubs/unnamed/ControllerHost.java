// Stand-in for Media3's MediaController as its implementation sees it: the application thread's
// handler and the app's listener.
package unnamed;

import android.os.Handler;

public final class ControllerHost {
    public final Handler handler;
    public final MessageSink listener;

    public ControllerHost(Handler handler, MessageSink listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
