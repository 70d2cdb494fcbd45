// Stand-in for Media3's ExoMediaDrm.ProvisionRequest under its obfuscated name: the data to send
// and where.
package unnamed;

public final class o21 {
    public final byte[] data;
    public final String defaultUrl;

    public o21(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
