// Stand-in for Media3's SteeringManifest.UriReplacement: host, query parameters and per-variant/per-rendition URIs of a clone.
package unnamed;

import android.net.Uri;
import java.util.Map;

public final class UriReplacement {
    public final String host;
    public final Map<String, String> params;
    public final Map<String, Uri> perVariantUris;
    public final Map<String, Uri> perRenditionUris;

    public UriReplacement(String host, Map<String, String> params, Map<String, Uri> perVariantUris, Map<String, Uri> perRenditionUris) {
        this.host = host;
        this.params = params;
        this.perVariantUris = perVariantUris;
        this.perRenditionUris = perRenditionUris;
    }
}
