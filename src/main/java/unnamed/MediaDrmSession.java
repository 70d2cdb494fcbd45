/*
 * Abstraction over a DRM session for media playback, covering provisioning, key requests, key
 * status queries, restoring and removing keys, and signature checks. Session and key-set ids are
 * passed as byte arrays. setListener registers callbacks and close ends the session.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MediaDrmSession
{
    DrmCryptoConfig getKeyRequestFor(final byte[] p0);
    
    /**
     * Declares the platform's provisioning exceptions, so callers must handle a denied or
     * unprovisioned response.
     */
    byte[] provideProvisionResponse(final byte[] p0, final byte[] p1) throws DeniedByServerException, NotProvisionedException;
    
    DrmMetrics getMetrics();
    
    void closeSession(final byte[] p0);
    
    /**
     * Does nothing by default, so implementations that do not track players need not override it.
     */
    default void assignPlayer(final byte[] sessionId, final PlayerIdentity player) {
    }
    
    boolean verifySignature(final String p0, final byte[] p1);
    
    byte[] getProvisionRequest() throws MediaDrmException;
    
    int getSecurityLevel();
    
    Map queryKeyStatus(final byte[] p0);
    
    void restoreKeys(final byte[] p0, final byte[] p1);
    
    void close();
    
    void removeKeys(final byte[] p0) throws DeniedByServerException;
    
    KeyRequest getKeyRequest(final byte[] p0, final List p1, final int p2, final HashMap p3) throws NotProvisionedException;
    
    void setListener(final KeyBindings p0);
}
