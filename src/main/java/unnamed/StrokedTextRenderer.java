/*
 * Draws either a block of text or a bitmap onto a canvas. The constructor reads line spacing from
 * the theme, derives an edge width scaled to screen density and sets up three paints. With z true,
 * draw paints the prepared text layouts at layoutX and layoutY, with an optional background and an
 * edge effect chosen by effectMode; with z false, it scales bitmap into bitmapBounds. The layouts,
 * bitmap, bounds and colours are public fields that must be set before draw. The text path draws
 * nothing while either layout is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StrokedTextRenderer {
    public int areaLeft;
    public int areaTop;
    public int areaRight;
    public int areaBottom;
    public StaticLayout layout;
    public StaticLayout strokeLayout;
    public int layoutX;
    public int layoutY;
    public int horizontalPadding;
    public Rect bitmapBounds;
    public CharSequence text;
    public Layout.Alignment alignment;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public float bitmapHeight;
    public int fillColor;
    public int windowColor;
    public int backgroundColor;
    public int strokeColor;
    public int effectMode;
    public float defaultTextSize;
    public float textSize;
    public float bottomPadding;
    public final float spacingAdd;
    public final float spacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;

    public StrokedTextRenderer(Context context) {
        TypedArray array = context.obtainStyledAttributes(null,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        // Extra spacing falls back to 0 and the multiplier to 1.0 when the theme does not set
        // them.
        spacingAdd = array.getDimensionPixelSize(0, 0);
        spacingMultiplier = array.getFloat(1, 1.0f);
        // The TypedArray must be recycled once its values are read.
        array.recycle();
        // Two density-independent pixels, rounded: densityDpi 160 gives 2, 480 gives 6, and 420
        // gives 5.25, which rounds to 5.
        strokeWidth = Math.round(context.getResources().getDisplayMetrics().densityDpi * 2.0f / 160.0f);
        // The shadow radius and offset reuse the same density-scaled width.
        shadowRadius = strokeWidth;
        shadowOffset = shadowRadius;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean z) {
        if (z) {
            StaticLayout staticLayout = this.layout;
            StaticLayout staticLayout2 = this.strokeLayout;
            if (staticLayout != null && staticLayout2 != null) {
                // The saved count lets restoreToCount undo the translate, whichever effect branch
                // ran.
                int save = canvas.save();
                canvas.translate(this.layoutX, this.layoutY);
                // The background is drawn only when not fully transparent, covering the layout's
                // height and reaching horizontalPadding past each side.
                if (Color.alpha(this.backgroundColor) > 0) {
                    int i = this.backgroundColor;
                    Paint paint = this.fillPaint;
                    paint.setColor(i);
                    canvas.drawRect(-this.horizontalPadding, 0.0f, staticLayout.getWidth() + this.horizontalPadding, staticLayout.getHeight(), paint);
                }
                int i2 = this.effectMode;
                boolean z2 = true;
                TextPaint textPaint = this.textPaint;
                // Mode 1 draws an outline: strokeLayout is drawn first with a round-joined
                // FILL_AND_STROKE in strokeColor, and the fill pass then covers its inside.
                if (i2 != 1) {
                    if (i2 == 2) {
                        // Mode 2 sets a shadow offset down and right, and it is applied by the
                        // fill pass below.
                        float f2 = this.shadowRadius;
                        float f3 = this.shadowOffset;
                        textPaint.setShadowLayer(f2, f3, f3, this.strokeColor);
                    } else if (i2 == 3 || i2 == 4) {
                        int i3 = this.strokeColor;
                        int i4 = -1;
                        if (i2 != 3) {
                            z2 = false;
                        }
                        // mode 4 swaps which side gets the edge color
                        if (!z2) {
                            i4 = i3;
                            i3 = -1;
                        }
                        // The offset is half the radius: with radius 6, the first shadow sits 3 px
                        // up-left and the second 3 px down-right.
                        float f4 = this.shadowRadius;
                        float f5 = f4 / 2.0f;
                        textPaint.setColor(this.fillColor);
                        textPaint.setStyle(Paint.Style.FILL);
                        textPaint.setShadowLayer(f4, -f5, -f5, i4);
                        staticLayout2.draw(canvas);
                        textPaint.setShadowLayer(f4, f5, f5, i3);
                    }
                } else {
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(this.strokeWidth);
                    textPaint.setColor(this.strokeColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    staticLayout2.draw(canvas);
                }
                // The fill pass always runs last, so the text itself sits above any edge; modes 0
                // and unlisted values draw only this pass.
                textPaint.setColor(this.fillColor);
                textPaint.setStyle(Paint.Style.FILL);
                staticLayout.draw(canvas);
                // Clearing the shadow keeps it out of the next draw; stroke width and join stay
                // set, but FILL style does not use them.
                textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(save);
            }
            return;
        }
        Rect rect = this.bitmapBounds;
        Bitmap bitmap = this.bitmap;
        // With a null source rectangle the whole bitmap is scaled into bitmapBounds, and
        // bitmapPaint filters it.
        canvas.drawBitmap(bitmap, null, rect, this.bitmapPaint);
    }
}
