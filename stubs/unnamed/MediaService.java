// Stand-in for media's MediaBrowserServiceCompat as its connection records see it: the connected
// browsers keyed by their callback binder.
package unnamed;

public class MediaService {
    public final ClientSet clients = new ClientSet(0);
    // The browser whose request is being answered, set only while the answer is sent.
    public ConnectionHolder currentConnection;
}
