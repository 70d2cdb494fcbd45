// Stand-in for Media3's DRM provisioning manager: the session provisioning the device and those
// waiting for it; a failed provisioning fails them all.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ProvisionManager {
    public DrmSession provisioningSession;
    public final HashSet<DrmSession> pendingSessions = new HashSet<>();

    public final void onProvisionError(Exception error, boolean whileApplying) {
        this.provisioningSession = null;
        ArrayList<DrmSession> waiting = new ArrayList<>(pendingSessions);
        pendingSessions.clear();
        for (DrmSession session : waiting) {
            session.onError(error, whileApplying);
        }
    }
}
