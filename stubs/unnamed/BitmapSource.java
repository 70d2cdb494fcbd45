// Stand-in for the Compose graphics toolkit's BitmapPainter: the bitmap an Image shows.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSource {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
