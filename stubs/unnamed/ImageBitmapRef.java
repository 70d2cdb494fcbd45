// Stand-in for the Compose graphics toolkit's ImageBitmap on Android: the platform bitmap it wraps.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmapRef {
    public final Bitmap bitmap;

    public ImageBitmapRef(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap's config as an ImageBitmapConfig value (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
    public int config() {
        Bitmap.Config c = bitmap.getConfig();
        if (c == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (c == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (c == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (c == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }
}
