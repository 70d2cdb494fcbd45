package unnamed;

/**
 * Where the event socket connects: the URL, the Authorization header (null for the direct URL)
 * and whether the route goes through the mirror.
 */
public final class SocketEndpoint {
    public final Object url;
    public final Object authorization;
    public final boolean useProxy;

    public SocketEndpoint(Object url, Object authorization, boolean useProxy) {
        this.url = url;
        this.authorization = authorization;
        this.useProxy = useProxy;
    }
}
