package unnamed;

/**
 * A parsed update manifest: the version, the apk's file name on the mirror, its SHA-256 and size,
 * the lowest SDK it runs on, and the mirror it came from.
 */
public final class UpdateInfo {
    public final UpdateVersion version;
    public final String path;
    public final String sha256;
    public final long size;
    public final int minSdk;
    public final String primaryUrl;

    public UpdateInfo(UpdateVersion version, String path, String sha256, long size, int minSdk, String primaryUrl) {
        this.version = version;
        this.path = path;
        this.sha256 = sha256;
        this.size = size;
        this.minSdk = minSdk;
        this.primaryUrl = primaryUrl;
    }
}
