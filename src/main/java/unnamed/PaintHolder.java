package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A square image in a chat line (badge, avatar, notice icon): the given bitmap, or the image at
 * url once the image cache has it. Also holds the filtering paint the emote spans draw with.
 */
public final class PaintHolder extends ReplacementSpan {
    // Filtered scaling, shared by every span that draws bitmaps into chat text.
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public static final Paint sharedPaint = paint;
    // What the decompiled calls read before using the class (its Kotlin companion).
    public static final Object COMPANION = new Object();

    public final String url;
    public final Bitmap bitmap;
    // Side of the image in pixels.
    public final float size;
    // Size (dp) of the text around it, which the image is centred on.
    public final float textSize;

    public PaintHolder(String url, Bitmap bitmap, float size, float textSize) {
        this.url = url;
        this.bitmap = bitmap;
        this.size = size;
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint textPaint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(size);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint textPaint) {
        Bitmap image = bitmap;
        if (image == null && url != null) {
            // Starts the load on first use; the next draw after it arrives shows it.
            CachedImage cached = ImageCache.getCached(url);
            image = cached != null ? cached.image : null;
        }
        if (image == null) {
            return;
        }
        // The middle of the text: half the text height above the baseline.
        float middle = y - textSize * ScreenDensity.value() * 0.35F;
        RectF rect = new RectF(x, middle - size / 2, x + size, middle + size / 2);
        canvas.drawBitmap(image, null, rect, paint);
    }
}
