// Stand-in for Media3's MediaItem.LocalConfiguration under a renamed name: where an item is loaded
// from, its MIME type, DRM, stream keys, cache key, subtitles and image duration.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class LocalConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drmConfiguration;
    public final Object adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final ImmutableSeq subtitleConfigurations;
    public final long imageDurationMs;

    public LocalConfig(Uri uri, String mimeType, DrmConfig drmConfiguration, Object adsConfiguration,
            List streamKeys, String customCacheKey, ImmutableSeq subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
