// Stand-in for media's MediaBrowserServiceCompat.ConnectionRecord: one connected browser, the
// service it is registered with and the callbacks that reach it.
package unnamed;

public final class ConnectionHolder {
    public final MediaService owner;
    public final MessengerHolder messengerHolder;

    public ConnectionHolder(MediaService owner, MessengerHolder messengerHolder) {
        this.owner = owner;
        this.messengerHolder = messengerHolder;
    }
}
