// Stand-in for Media3's MediaSessionLegacyStub under its renamed name: the platform media session's
// side of a Media3 session, holding the session it hands requests on to.
package unnamed;

public final class HostBridge {
    public final SessionImpl mediaSession;

    public HostBridge(SessionImpl mediaSession) {
        this.mediaSession = mediaSession;
    }
}
