// Stand-in for media's MediaBrowserServiceCompat.ConnectionRecord: one connected browser, the
// service it is registered with, the callbacks that reach it and its subscriptions (media id to
// the list of (token, options) pairs).
package unnamed;

import java.util.HashMap;

public final class ConnectionHolder {
    public final MediaService owner;
    public final MessengerHolder messengerHolder;
    public final HashMap subscriptions = new HashMap();

    public ConnectionHolder(MediaService owner, MessengerHolder messengerHolder) {
        this.owner = owner;
        this.messengerHolder = messengerHolder;
    }
}
