/*
 * Draws a link card entirely in onDraw from the public fields its owner sets: a rounded tinted
 * background, a 3 dp accent bar at the left, and up to three single text lines at fixed baselines.
 * When previewUrl is set, a square preview fills the right side, taken from the shared image cache
 * or drawn as a dark tile, with the badge at its lower left, and the text stops 8 dp before it.
 * Without a preview the badge sits at the top right instead. All sizes are dp scaled by
 * Dimens.density().
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

/**
 * A link card under a chat line (a post or a clip): a tinted card with an accent bar, its source,
 * first line of text and meta line, and the preview (blurred ones hidden) with its badge.
 */
public final class AttachmentView extends View {
    public ActionRef ref;
    public String badge;
    public String icon;
    public boolean blurred;
    public boolean sensitive;
    public String source;
    public String text;
    public String meta;
    public String previewUrl;
    public int backgroundColor;
    public int accentColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final Rect preview = new Rect();

    public AttachmentView(Context context) {
        super(context);
    }

    public ActionRef getRef() {
        return this.ref;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = Dimens.density();
        float w = getWidth();
        float h = getHeight();
        this.card.set(0f, 0f, w, h);
        this.paint.setColor(this.backgroundColor);
        canvas.drawRoundRect(this.card, 8f * d, 8f * d, this.paint);
        this.paint.setColor(this.accentColor);
        canvas.drawRect(0f, 0f, 3f * d, h, this.paint);
        // The preview sits square at the right; a blurred one is shown as a plain tile.
        float textRight = w - 8f * d;
        if (this.previewUrl != null) {
            // The square is the height less a 6 dp margin top and bottom; at density 2 and a 160
            // px height, side is 160 − 24 = 136 px, spanning x from w − 12 − 136 to w − 12.
            int side = (int) (h - 12f * d);
            this.preview.set((int) (w - 6f * d) - side, (int) (6f * d), (int) (w - 6f * d), (int) (6f * d) + side);
            CachedImage image = (CachedImage) ImageCache.imageCache.get(this.previewUrl);
            // An image not yet in the cache also gets the plain tile, as a blurred one does.
            if (image != null && !this.blurred) {
                canvas.drawBitmap(image.bitmap, null, this.preview, null);
            } else {
                this.paint.setColor(0xFF26252C);
                canvas.drawRect(this.preview, this.paint);
            }
            if (this.badge != null) {
                this.textPaint.setTextSize(10f * d);
                this.textPaint.setColor(0xFFFFFFFF);
                canvas.drawText(this.badge, this.preview.left + 4f * d, this.preview.bottom - 4f * d, this.textPaint);
            }
            textRight = this.preview.left - 8f * d;
        }
        float left = 12f * d;
        // Clamped at zero when the preview leaves no room, so drawLine draws nothing.
        float width = Math.max(0f, textRight - left);
        drawLine(canvas, this.source, left, 18f * d, width, 11f * d, this.accentColor);
        drawLine(canvas, this.text, left, 38f * d, width, 13f * d, 0xFFEFEFF1);
        drawLine(canvas, this.meta, left, 58f * d, width, 11f * d, 0xFF8E8C99);
        if (this.previewUrl == null && this.badge != null) {
            // Without a preview the badge gets a 40 dp slot starting 48 dp from the right edge.
            drawLine(canvas, this.badge, w - 48f * d, 18f * d, 40f * d, 11f * d, this.accentColor);
        }
    }

    private void drawLine(Canvas canvas, String line, float x, float y, float width, float size, int color) {
        if (line == null || width <= 0f) {
            return;
        }
        this.textPaint.setTextSize(size);
        this.textPaint.setColor(color);
        // Each field is cut to the width with a trailing ellipsis, so it stays on one line.
        CharSequence shown = TextUtils.ellipsize(line, this.textPaint, width, TextUtils.TruncateAt.END);
        canvas.drawText(shown, 0, shown.length(), x, y, this.textPaint);
    }
}
