// Stand-in for Media3's MediaSessionLegacyStub under its renamed name: the platform media session's
// side of a Media3 session, holding the session it hands requests on to.
package unnamed;

public final class HostBridge {
    public final ig2 mediaSession;

    public HostBridge(ig2 mediaSession) {
        this.mediaSession = mediaSession;
    }
}
