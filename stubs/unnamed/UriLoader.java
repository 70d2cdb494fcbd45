// Stand-in for Media3's ParsingLoadable.Parser: makes a playlist from the body read at an address.
package unnamed;

import android.net.Uri;
import java.io.InputStream;

public interface UriLoader {
    Object load(Uri uri, InputStream body) throws PlaylistException, FetchException;
}
