// Stand-in for a renamed Media3 image loader that scales down what its inner loader gives, so no
// side is longer than the largest size limit.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

public final class SizedLoader implements Buffer {
    public final Buffer loader;
    public final SizeHolder sizes;

    public SizedLoader(Buffer loader, SizeHolder sizes, byte kind) {
        this.loader = loader;
        this.sizes = sizes;
    }

    @Override
    public Bitmap decodeBitmap(byte[] data) throws IOException {
        return fit(loader.decodeBitmap(data));
    }

    @Override
    public Bitmap loadBitmap(Uri uri) throws IOException {
        return fit(loader.loadBitmap(uri));
    }

    public final Bitmap fit(Bitmap bitmap) {
        int limit = sizes.max();
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (limit <= 0 || longest <= limit) {
            return bitmap;
        }
        float scale = (float) limit / longest;
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
