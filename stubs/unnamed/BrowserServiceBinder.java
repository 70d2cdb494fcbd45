// Stand-in for media's MediaBrowserServiceCompat.ServiceBinderImpl under a neutral name (its renamed
// name KeyBindings is androidx.window's and lifecycle's here): the binder side of a browser service.
package unnamed;

public final class BrowserServiceBinder {
    public final MediaService service;

    public BrowserServiceBinder(MediaService service) {
        this.service = service;
    }
}
