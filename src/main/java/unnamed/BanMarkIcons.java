package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;

/**
 * The shared-ban mark beside a name: a round mark with the number of channels the user is banned
 * in, red until seen and grey after. Each size and packed (count, seen) is drawn once.
 */
public final class BanMarkIcons {
    private static final HashMap<String, Bitmap> cache = new HashMap<>();

    private BanMarkIcons() {
    }

    public static Bitmap bitmap(int size, long packed) {
        String key = size + ":" + packed;
        Bitmap cached = cache.get(key);
        if (cached != null) {
            return cached;
        }
        int count = (int) (packed >> 1);
        boolean seen = (packed & 1L) != 0;
        int side = Math.max(1, size);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(seen ? 0xFF5C5A66 : 0xFFC8303E);
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(side * 0.62f);
        String label = count > 9 ? "9+" : String.valueOf(count);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(label, side / 2f, side / 2f - (fm.ascent + fm.descent) / 2f, paint);
        cache.put(key, bitmap);
        return bitmap;
    }
}
