// Stand-in for the Compose graphics toolkit's ImageBitmap on Android: the platform bitmap it wraps.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmapRef {
    public final Bitmap bitmap;

    public ImageBitmapRef(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
