package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of decoded images that counts its size in bytes, dropping the least recently used
 * entries past maxBytes. kind tells what the entries are: 0 for plain bitmaps (the filtered emote
 * frames), 1 for loaded images (CachedImage: a still bitmap or an animated drawable).
 */
public final class BitmapCacheMap extends LruCache<Object, Object> {
    public final byte kind;

    public BitmapCacheMap(int maxBytes, byte kind) {
        super(maxBytes);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        if (value instanceof Bitmap) {
            return ((Bitmap) value).getAllocationByteCount();
        }
        if (value instanceof CachedImage) {
            CachedImage image = (CachedImage) value;
            if (image.bitmap != null) {
                return image.bitmap.getAllocationByteCount();
            }
            // An animated drawable counts as one ARGB frame of its size.
            return Math.max(1, image.drawable.getIntrinsicWidth() * image.drawable.getIntrinsicHeight() * 4);
        }
        throw new IllegalArgumentException("Cannot size a cache entry of " + value.getClass().getName());
    }
}
