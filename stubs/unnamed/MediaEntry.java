// Stand-in for Media3's MediaItem under its renamed name: what a player plays, by id and address,
// and the clip of it that is played.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;

public final class MediaEntry {
    public final String mediaId;
    public final Uri uri;
    public final String mimeType;
    // The item's clip; an item made here is never clipped.
    public final ClippingConfig configuration;
    // Where it loads from, its live settings and metadata, when the item was made with them.
    public final LocalConfig localConfiguration;
    public final LiveConfig liveConfiguration;
    public final MediaMeta mediaMetadata;
    public final RequestMeta requestMetadata;

    public MediaEntry(String mediaId, Uri uri, String mimeType) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.mimeType = mimeType;
        this.configuration = ClippingConfig.UNSET;
        this.localConfiguration = null;
        this.liveConfiguration = null;
        this.mediaMetadata = MediaMeta.EMPTY;
        this.requestMetadata = RequestMeta.EMPTY;
    }

    // Media3's full constructor: the address and MIME type come from the local configuration.
    public MediaEntry(String mediaId, ClippingConfig configuration, LocalConfig localConfiguration,
            LiveConfig liveConfiguration, MediaMeta mediaMetadata, RequestMeta requestMetadata) {
        this.mediaId = mediaId;
        this.uri = localConfiguration != null ? localConfiguration.uri : null;
        this.mimeType = localConfiguration != null ? localConfiguration.mimeType : null;
        this.configuration = configuration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    // Media3's MediaItem.fromUri: the address doubles as the id.
    public static MediaEntry fromUri(String uri) {
        return new MediaEntry(uri, Uri.parse(uri), null);
    }

    /**
     * Media3's MediaItem.fromBundle as a session reads what a controller sends: the id under "0",
     * the metadata under "2" and where it loads from under "5" (address "0", MIME type "1"). The
     * sender's interface version comes first; every version's bundle is read alike here. A local
     * configuration without an address is malformed and throws.
     */
    public static MediaEntry fromBundle(int interfaceVersion, Bundle bundle) {
        String mediaId = bundle.getString("0", "");
        Bundle metadataBundle = bundle.getBundle("2");
        MediaMeta metadata = metadataBundle == null ? MediaMeta.EMPTY : MediaMeta.fromBundle(interfaceVersion, metadataBundle);
        Bundle localBundle = bundle.getBundle("5");
        LocalConfig local = null;
        if (localBundle != null) {
            Uri uri = localBundle.getParcelable("0");
            if (uri == null) {
                throw new IllegalArgumentException("MediaItem bundle: local configuration without a URI");
            }
            local = new LocalConfig(uri, localBundle.getString("1"), null, null, Collections.emptyList(), null,
                    ImmutableSeq.EMPTY, -9223372036854775807L);
        }
        return new MediaEntry(mediaId, ClippingConfig.UNSET, local, null, metadata, RequestMeta.EMPTY);
    }

    /**
     * Media3's MediaItem.toBundle as a controller sends an item to its session, under the keys
     * fromBundle reads; the local configuration goes along only when asked for (a session in this
     * process can load from it). Every interface version takes the same keys here.
     */
    public Bundle toItem(int interfaceVersion, boolean includeLocalConfiguration) {
        Bundle bundle = new Bundle();
        if (mediaId != null && !mediaId.isEmpty()) {
            bundle.putString("0", mediaId);
        }
        if (mediaMetadata != null) {
            Bundle metadata = new Bundle();
            metadata.putCharSequence("0", mediaMetadata.title);
            metadata.putCharSequence("1", mediaMetadata.artist);
            bundle.putBundle("2", metadata);
        }
        if (includeLocalConfiguration && uri != null) {
            Bundle local = new Bundle();
            local.putParcelable("0", uri);
            local.putString("1", mimeType);
            bundle.putBundle("5", local);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaEntry)) return false;
        MediaEntry that = (MediaEntry) other;
        return java.util.Objects.equals(mediaId, that.mediaId) && java.util.Objects.equals(uri, that.uri)
                && java.util.Objects.equals(mimeType, that.mimeType) && configuration.equals(that.configuration);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mediaId, uri, mimeType, configuration);
    }
}
