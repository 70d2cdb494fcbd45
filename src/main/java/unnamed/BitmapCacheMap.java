package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of decoded images that counts its size in bytes, dropping the least recently used
 * entries past maxBytes. kind tells what the entries are: 0 for plain bitmaps (the filtered emote
 * frames).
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
        throw new IllegalArgumentException("Cannot size a cache entry of " + value.getClass().getName());
    }
}
