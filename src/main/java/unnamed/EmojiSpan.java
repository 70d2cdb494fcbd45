/*
 * Replaces a run of text with a cached emote image sized from the emote's aspect ratio. getSize
 * reports the span's width and copies the paint's font metrics so that the line keeps its text
 * height. draw builds a box one icon-size tall and paints either the cached animated drawable or
 * the bitmap into it. Nothing is drawn until the image is in ImageCache, but the span still takes
 * its width.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.util.Map;

/**
 * Emote image drawn in place of a text span, centered on the text line.
 */
public final class EmojiSpan
extends ReplacementSpan {
    public final String key;
    public final Emote spec;
    public static boolean drewDrawable;

    public EmojiSpan(Emote emote, String string) {
        this.key = string;
        this.spec = emote;
    }

    /**
     * Icon height is 22 times Dimens.scale(), so a scale of 3 gives 66.
     */
    public static float iconSize() {
        return 22.0f * Dimens.scale();
    }

    /**
     * Width follows the emote's width/height ratio. It falls back to square when the height is 0
     * or less, then is clamped to 0.5–4 icon heights. For example, at icon size 22 a 100×20 emote
     * gives 110, which is clamped to 88.
     */
    public float width() {
        float f = this.spec.height > 0.0f ? iconSize() * (this.spec.width / this.spec.height) : iconSize();
        return Math.min(Math.max(f, iconSize() * 0.5f), iconSize() * 4.0f);
    }

    public void draw(Canvas canvas, CharSequence charSequence, int n, int n2, float f, int n3, int n4, int n5, Paint paint) {
        float f2;
        canvas.getClass();
        paint.getClass();
        float f3 = iconSize();
        float f4 = this.width();
        // n4 is the baseline. The top is placed so that the icon's center sits 0.7275391 × text
        // size / 2 above it. For example, text size 40, icon size 22 and baseline 100 give a top
        // of 74.45.
        RectF rectF = new RectF(f, f2 = (float)n4 - 0.7275391f * paint.getTextSize() / 2.0f - iconSize() / 2.0f, f + f4, f2 + f3);
        EventChannel eventChannel = ImageCache.pool;
        String string = this.spec.url;
        CachedImage cachedImage = ImageCache.getCached(string);
        // A missing cache entry draws nothing for this frame.
        if (cachedImage == null) {
            return;
        }
        Bitmap bitmap = cachedImage.bitmap;
        Drawable drawable = cachedImage.drawable;
        // The drawable is used only when it is present and animation is enabled. The static
        // drewDrawable flag, shared by every span, is then set.
        if (drawable != null) {
            Map entries = EmoteAnimator.effectFlags;
            if (EmoteAnimator.isAnimationEnabled()) {
                Paint paint2 = PaintHolder.sharedPaint;
                AppUtils.drawScaledDrawable(drawable, canvas, UiUtilsKt.fitBitmapCenter(bitmap, rectF), 1f);
                drewDrawable = true;
                return;
            }
        }
        // Otherwise the bitmap is fitted into the box by fitBitmapCenter and drawn with the shared
        // paint.
        Paint paint3 = PaintHolder.sharedPaint;
        RectF dst = UiUtilsKt.fitBitmapCenter(bitmap, rectF);
        canvas.drawBitmap(bitmap, null, dst, PaintHolder.sharedPaint);
    }

    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        paint.getClass();
        // Copying the paint's own metrics keeps the image from changing the line height. The
        // returned width is width() rounded to an int.
        if (fm != null) {
            Paint.FontMetricsInt n = paint.getFontMetricsInt();
            fm.ascent = n.ascent;
            fm.descent = n.descent;
            fm.top = n.top;
            fm.bottom = n.bottom;
        }
        return BufferUtil.roundToInt(this.width());
    }
}
