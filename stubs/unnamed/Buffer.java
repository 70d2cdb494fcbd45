// Stand-in for Media3's BitmapLoader under its renamed name: how a session gets artwork images,
// from bytes or from an address.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

public interface Buffer {
    Bitmap decodeBitmap(byte[] data) throws IOException;

    Bitmap loadBitmap(Uri uri) throws IOException;
}
