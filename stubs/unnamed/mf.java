// Stand-in for Media3's ExoMediaDrm under its obfuscated name: the DRM calls a player makes; the
// short names are its members as the dummy DRM overrides them.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface mf {
    /** getCryptoType. */
    int p();

    /** release. */
    void s();

    /** acquire. */
    void a();

    /** setOnEventListener. */
    void q(bp4 listener);

    /** provideProvisionResponse. */
    void h(byte[] response);

    /** getProvisionRequest. */
    o21 l();

    /** openSession. */
    byte[] w() throws android.media.MediaDrmException;

    /** closeSession. */
    void n(byte[] sessionId);

    /** queryKeyStatus. */
    Map g(byte[] sessionId);

    /** restoreKeys. */
    void f(byte[] sessionId, byte[] keySetId);

    /** provideKeyResponse. */
    byte[] j(byte[] scope, byte[] response);

    /** requiresSecureDecoder. */
    boolean v(String mimeType, byte[] sessionId);

    /** createCryptoConfig. */
    bb1 u(byte[] sessionId);

    /** getKeyRequest. */
    n21 o(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);
}
