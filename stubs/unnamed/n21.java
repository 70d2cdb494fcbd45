// Stand-in for Media3's ExoMediaDrm.KeyRequest under its obfuscated name: the data to send and
// where.
package unnamed;

public final class n21 {
    public final byte[] data;
    public final String licenseServerUrl;

    public n21(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
