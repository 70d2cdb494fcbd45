package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;

/**
 * Bitmaps of the app's named icons for text spans, one per (size, colour, name). The icon set's
 * vector paths are in no file here, so an icon is drawn as a dot of its tint filling its square,
 * which keeps the spans' size and colour.
 */
public final class BitmapCache {
    public static final HashMap CACHE = new HashMap();

    private BitmapCache() {
    }

    public static Bitmap icon(int size, int color, String name) {
        String key = size + "/" + color + "/" + name;
        Bitmap cached = (Bitmap) CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        int side = Math.max(1, size);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawCircle(side / 2f, side / 2f, side * 0.4f, paint);
        // Emptied before it grows past 64, as the vector icon cache does.
        if (CACHE.size() > 64) {
            CACHE.clear();
        }
        CACHE.put(key, bitmap);
        return bitmap;
    }
}
