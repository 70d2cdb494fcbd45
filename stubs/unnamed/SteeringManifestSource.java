// Stand-in for Media3's ParsingLoadable.Parser of HLS content steering: reads a steering manifest from a stream.
package unnamed;

import android.net.Uri;
import java.io.IOException;

public interface SteeringManifestSource {
    SteeringManifest readSteeringManifest(Uri uri, SourceInputStream stream) throws IOException;
}
