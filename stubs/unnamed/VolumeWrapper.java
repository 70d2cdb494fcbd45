// Stand-in for the renamed outer image loader a Media3 session is given: it lets one load through
// at a time, so the caches below it are used from one thread at a time.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

public final class VolumeWrapper implements Buffer {
    public final Buffer loader;

    public VolumeWrapper(Buffer loader) {
        this.loader = loader;
    }

    @Override
    public synchronized Bitmap decodeBitmap(byte[] data) throws IOException {
        return loader.decodeBitmap(data);
    }

    @Override
    public synchronized Bitmap loadBitmap(Uri uri) throws IOException {
        return loader.loadBitmap(uri);
    }
}
