// Stand-in for Media3's CacheBitmapLoader under its renamed name: remembers the last request and
// its image, so asking again for the same artwork loads nothing.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;

public final class CacheWriter implements Buffer {
    public final Buffer loader;
    public Object lastRequest;
    public Bitmap lastBitmap;

    public CacheWriter(Buffer loader) {
        this.loader = loader;
    }

    @Override
    public synchronized Bitmap decodeBitmap(byte[] data) throws IOException {
        if (lastRequest instanceof byte[] && Arrays.equals((byte[]) lastRequest, data)) {
            return lastBitmap;
        }
        Bitmap bitmap = loader.decodeBitmap(data);
        lastRequest = data;
        lastBitmap = bitmap;
        return bitmap;
    }

    @Override
    public synchronized Bitmap loadBitmap(Uri uri) throws IOException {
        if (uri.equals(lastRequest)) {
            return lastBitmap;
        }
        Bitmap bitmap = loader.loadBitmap(uri);
        lastRequest = uri;
        lastBitmap = bitmap;
        return bitmap;
    }
}
