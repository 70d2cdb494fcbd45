// Stand-in for Media3's DRM request reply: the licence or provisioning server's response bytes.
package unnamed;

public final class KeyResponse {
    public final byte[] data;

    public KeyResponse(byte[] data) {
        this.data = data;
    }
}
