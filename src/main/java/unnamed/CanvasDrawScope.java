/*
 * Draw scope that turns shape, line and image requests into calls on the canvas held in
 * drawParams, using two cached paints: one for fills and one for strokes, each created on first
 * use and then reused. Before each draw, the chosen paint's color, shader, color filter, blend
 * mode, stroke settings and bitmap filtering are compared with what the call needs, and only
 * differing values are set. Whatever one call leaves on a paint therefore has no meaning for the
 * next. Until another canvas is placed in drawParams, draws go to EmptyCanvas with zero size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawingScope {
    public final CanvasDrawContext drawContext;
    public final DrawParams drawParams;
    /**
     * Fill paint shared by every fill draw; only selectPaint creates it, with style 0.
     */
    public PaintWrapper fillPaint;
    /**
     * Stroke paint shared by selectPaint and drawLine. drawLine forces its own miter, cap and
     * join, and selectPaint rewrites them from the StrokeStyle on every call, so neither relies on
     * what the other left.
     */
    public PaintWrapper strokePaint;

    public CanvasDrawScope() {
        Density density = DrawDefaults.density;
        DrawParams params = new DrawParams();
        params.density = density;
        params.layoutDirection = LayoutDirection.Ltr;
        params.canvas = EmptyCanvas.INSTANCE;
        params.size = 0L;
        this.drawParams = params;
        this.drawContext = new CanvasDrawContext(this);
    }

    /**
     * Paint for a plain-color draw. It picks the paint for the style, then sets the color, removes
     * any shader and color filter, applies the blend mode and turns bitmap filtering on (quality
     * 1), each only if the value differs.
     */
    public static PaintWrapper preparePaint(CanvasDrawScope canvasDrawScope, long color, ShapeStyle style, int blendMode) {
        PaintWrapper paint = canvasDrawScope.selectPaint(style);
        long currentColor = paint.getColor();
        int colorMarker = ColorConstants.marker;
        if (!PackedValues.equal(currentColor, color)) {
            paint.setColor(color);
        }
        // A shader left over from a brush draw would override the solid color, so it is removed.
        if (((Shader) paint.shader) != null) {
            paint.setShader(null);
        }
        if (!Intrinsics.areEqual((BlendColorFilter) paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }
        if (!((Paint) paint.nativePaint).isFilterBitmap()) {
            paint.setFilterQuality(1);
        }
        return paint;
    }

    @Override
    public final void drawImage(Canvas2 canvas2, PaintBrush brush, float alpha, ShapeStyle style, int blendMode) {
        // The brush draw goes through configurePaint with no color filter and filter quality 1.
        this.drawParams.canvas.drawShape(canvas2, configurePaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final CanvasDrawContext getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, int blendMode) {
        FillStyle fill = FillStyle.INSTANCE;
        DrawCanvas canvas = this.drawParams.canvas;
        // Packed values hold x in the high 32 bits and y in the low 32 bits
        int xBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (topLeft & 4294967295L);
        // Example: topLeft packing x=10f and y=20f, with a size of 5f by 8f, gives the rectangle
        // left 10, top 20, right 15, bottom 28.
        canvas.drawRect(left, Float.intBitsToFloat(yBits), Float.intBitsToFloat(xBits) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat(yBits) + Float.intBitsToFloat((int) (size & 4294967295L)), preparePaint(this, color, fill, blendMode));
    }

    @Override
    public final void drawImageRect(ImageBitmapRef sink, long srcOffset, long srcSize, long dstSize, float alpha, BlendColorFilter blendColorFilter, int filterQuality) {
        // Image draws use the fill paint with the default color, the given alpha and color filter,
        // blend mode 3 and the caller's filter quality.
        this.drawParams.canvas.drawImageRect(sink, srcOffset, srcSize, dstSize, configurePaint(null, FillStyle.INSTANCE, alpha, blendColorFilter, 3, filterQuality));
    }

    @Override
    public final void drawImageOffset(Canvas2 canvas2, long color) {
        this.drawParams.canvas.drawShape(canvas2, preparePaint(this, color, FillStyle.INSTANCE, 3));
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    /**
     * Sets up a paint for brush or image drawing. A non-null brush writes its own color or shader
     * for the current size and alpha. With no brush, the shader is removed, the color is reset to
     * DEFAULT_COLOR and the alpha is applied.
     */
    public final PaintWrapper configurePaint(PaintBrush brush, ShapeStyle style, float alpha, BlendColorFilter blendColorFilter, int blendMode, int filterQuality) {
        PaintWrapper wrapper = selectPaint(style);
        Paint paint = (Paint) wrapper.nativePaint;
        if (brush != null) {
            brush.applyTo(alpha, getSize(), wrapper);
        } else {
            if (((Shader) wrapper.shader) != null) {
                wrapper.setShader(null);
            }
            long currentColor = wrapper.getColor();
            long defaultColor = ColorConstants.DEFAULT_COLOR;
            if (!PackedValues.equal(currentColor, defaultColor)) {
                wrapper.setColor(defaultColor);
            }
            // Paint alpha is stored as an integer from 0 to 255, so this float comparison can fail
            // even when nothing changed: a stored 128 reads back as 128/255 ≈ 0.502, not 0.5, so
            // setAlpha runs again, which only repeats the same value.
            if (paint.getAlpha() / 255.0f != alpha) {
                wrapper.setAlpha(alpha);
            }
        }
        if (!Intrinsics.areEqual((BlendColorFilter) wrapper.colorFilter, blendColorFilter)) {
            wrapper.setColorFilter(blendColorFilter);
        }
        if (wrapper.blendMode != blendMode) {
            wrapper.setBlendMode(blendMode);
        }
        // Bitmap filtering is on or off, read here as 1 or 0, so any filterQuality other than 0 or
        // 1 never matches and is set again on every call.
        if ((paint.isFilterBitmap() ? 1 : 0) != filterQuality) {
            wrapper.setFilterQuality(filterQuality);
        }
        return wrapper;
    }

    @Override
    public final void drawCircle(long color, float radius, long center, ShapeStyle style) {
        // Circles always use blend mode 3 and the paint that matches the given style.
        this.drawParams.canvas.drawCircle(radius, center, preparePaint(this, color, style, 3));
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth) {
        DrawCanvas canvas = this.drawParams.canvas;
        // Lines always use the stroke paint, created here with style 1 if selectPaint has not made
        // it yet.
        PaintWrapper wrapper = this.strokePaint;
        if (wrapper == null) {
            wrapper = ColorMath.newPaint();
            wrapper.setStyle(1);
            this.strokePaint = wrapper;
        }
        Paint paint = (Paint) wrapper.nativePaint;
        long currentColor = wrapper.getColor();
        int colorMarker = ColorConstants.marker;
        if (!PackedValues.equal(currentColor, color)) {
            wrapper.setColor(color);
        }
        if (((Shader) wrapper.shader) != null) {
            wrapper.setShader(null);
        }
        if (!Intrinsics.areEqual((BlendColorFilter) wrapper.colorFilter, null)) {
            wrapper.setColorFilter(null);
        }
        if (wrapper.blendMode != 3) {
            wrapper.setBlendMode(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            wrapper.setStrokeWidth(strokeWidth);
        }
        // Sets miter 4, cap 0 and join 0 on the shared stroke paint; a later stroked shape gets
        // its own values back in selectPaint.
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (wrapper.getStrokeCap() != 0) {
            wrapper.setStrokeCap(0);
        }
        if (wrapper.getStrokeJoin() != 0) {
            wrapper.setStrokeJoin(0);
        }
        if (!paint.isFilterBitmap()) {
            wrapper.setFilterQuality(1);
        }
        canvas.drawLine(start, end, wrapper);
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    /**
     * Returns the cached paint for the style. FillStyle gives the fill paint unchanged; a
     * StrokeStyle gives the stroke paint updated to its width, cap, miter and join; any other
     * style goes to throwUnexpected.
     */
    public final PaintWrapper selectPaint(ShapeStyle style) {
        if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
            PaintWrapper existingFill = this.fillPaint;
            if (existingFill != null) {
                return existingFill;
            }
            PaintWrapper newFill = ColorMath.newPaint();
            newFill.setStyle(0);
            this.fillPaint = newFill;
            return newFill;
        }
        if (!(style instanceof StrokeStyle)) {
            ExceptionUtil.throwUnexpected();
            return null;
        }
        PaintWrapper wrapper = this.strokePaint;
        if (wrapper == null) {
            wrapper = ColorMath.newPaint();
            wrapper.setStyle(1);
            this.strokePaint = wrapper;
        }
        Paint paint = (Paint) wrapper.nativePaint;
        float strokeWidth = paint.getStrokeWidth();
        StrokeStyle stroke = (StrokeStyle) style;
        float width = stroke.width;
        if (strokeWidth != width) {
            wrapper.setStrokeWidth(width);
        }
        int currentCap = wrapper.getStrokeCap();
        int cap = stroke.cap;
        if (currentCap != cap) {
            wrapper.setStrokeCap(cap);
        }
        float strokeMiter = paint.getStrokeMiter();
        float miter = stroke.miter;
        if (strokeMiter != miter) {
            paint.setStrokeMiter(miter);
        }
        int currentJoin = wrapper.getStrokeJoin();
        int join = stroke.join;
        if (currentJoin != join) {
            wrapper.setStrokeJoin(join);
        }
        return wrapper;
    }
}
