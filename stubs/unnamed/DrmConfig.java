// Stand-in for Media3's MediaItem.DrmConfiguration under a renamed name: the DRM scheme of a
// protected item and its licence server.
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfig {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfig(DrmConfigBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
    }
}
