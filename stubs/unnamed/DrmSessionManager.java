// Stand-in for Media3's DefaultDrmSessionManager as its DRM event handler reads it: its sessions.
package unnamed;

import java.util.ArrayList;

public final class DrmSessionManager {
    public final ArrayList<DrmSession> sessions = new ArrayList<>();
}
