package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A decoded image as ImageCache keeps it: the still bitmap, and for an animated image the drawable
 * that plays it (null for a still one).
 */
public final class CachedImage {
    public final Bitmap bitmap;
    // The span code reads the still bitmap under this name.
    public final Bitmap image;
    public final Drawable drawable;

    public CachedImage(Bitmap bitmap, Drawable drawable) {
        this.bitmap = bitmap;
        this.image = bitmap;
        this.drawable = drawable;
    }
}
