// Stand-in for the builder of Media3's MediaItem.DrmConfiguration under a renamed name: a DRM
// scheme and its licence server; unset means the item is not protected.
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfigBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
