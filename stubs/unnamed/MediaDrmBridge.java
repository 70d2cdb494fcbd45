// Stand-in for Media3's ExoMediaDrm: opens sessions and takes key and provisioning responses. No
// DRM runs here: it keeps each session's keys and whether the device was provisioned.
package unnamed;

import java.security.SecureRandom;
import java.util.HashMap;

public final class MediaDrmBridge {
    public final HashMap<String, byte[]> keysBySession = new HashMap<>();
    public boolean provisioned;

    public byte[] openSession() {
        byte[] id = new byte[16];
        new SecureRandom().nextBytes(id);
        return id;
    }

    /** Keeps the response as the session's keys; streaming licences give no key set id (null). */
    public byte[] applyKeyResponse(byte[] sessionId, byte[] response) {
        keysBySession.put(java.util.Arrays.toString(sessionId), response);
        return null;
    }

    public void applyProvisionResponse(byte[] response) {
        this.provisioned = true;
    }
}
