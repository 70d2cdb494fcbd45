// Stand-in for media's MediaBrowserServiceCompat.ServiceCallbacksCompat: the messenger a
// connected browser is called back through.
package unnamed;

public final class MessengerHolder {
    public final Object messenger;

    public MessengerHolder(Object messenger) {
        this.messenger = messenger;
    }
}
