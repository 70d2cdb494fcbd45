package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Draws a cached image over the whole draw area at an alpha, for images that fade into each other.
 */
public final class ImageDrawing {
    private ImageDrawing() {
    }

    /**
     * The image's bitmap, scaled to the area. A drawable that plays the image (an animated one) is
     * kept at the same alpha, so its frames fade with it.
     */
    public static void drawImage(DrawScope scope, CachedImage image, Drawable drawable, float alpha) {
        Bitmap bitmap = image.bitmap;
        if (bitmap != null) {
            long srcSize = (long) bitmap.getWidth() << 32 | (bitmap.getHeight() & 0xffffffffL);
            long size = scope.getSize();
            long dstSize = (long) Math.round(Float.intBitsToFloat((int) (size >> 32))) << 32 | (Math.round(Float.intBitsToFloat((int) size)) & 0xffffffffL);
            scope.drawImageRect(new ImageBitmapRef(bitmap), 0L, srcSize, dstSize, alpha, null, 1);
        }
        if (drawable != null) {
            drawable.setAlpha(Math.round(alpha * 255.0f));
        }
    }
}
