// Stand-in for Media3's event dispatcher entry (ListenerAndHandler): a session listener with the
// handler whose thread it is called on.
package unnamed;

import android.os.Handler;

public final class ListenerAndHandler {
    public final Handler handler;
    public final SessionListener listener;

    public ListenerAndHandler(Handler handler, SessionListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
