// Stand-in for the Compose graphics toolkit's AndroidPaint: the platform Paint with the Compose-side
// values it was given (colour packed, blend mode, shader, colour filter, caps and joins as ints).
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public final class PaintWrapper implements m9 {
    /** The android.graphics.Paint. */
    public final Object nativePaint;
    /** The android.graphics.Shader set, or null. */
    public Object shader;
    /** The BlendColorFilter set, or null. */
    public Object colorFilter;
    /** BlendMode as Compose numbers it; 3 is SrcOver, the platform default. */
    public int blendMode = 3;

    public PaintWrapper(Paint paint) {
        this.nativePaint = paint;
    }

    private Paint paint() {
        return (Paint) nativePaint;
    }

    public long getColor() {
        return Colors.fromArgb(paint().getColor() & 0xFFFFFFFFL);
    }

    public void setColor(long color) {
        paint().setColor(Colors.toArgb(color));
    }

    public void setAlpha(float alpha) {
        paint().setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint().setShader(shader);
    }

    public void setColorFilter(BlendColorFilter filter) {
        this.colorFilter = filter;
        paint().setColorFilter(filter == null ? null : filter.filter);
    }

    public void setBlendMode(int mode) {
        this.blendMode = mode;
        paint().setXfermode(new PorterDuffXfermode(BlendHelperQ.toPorterDuffMode(mode)));
    }

    /** 0 (none) turns bitmap filtering off, anything else on. */
    public void setFilterQuality(int quality) {
        paint().setFilterBitmap(quality != 0);
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        paint().setStrokeWidth(width);
    }

    /** 0 butt, 1 round, 2 square. */
    public int getStrokeCap() {
        Paint.Cap cap = paint().getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setStrokeCap(int cap) {
        paint().setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public int getStrokeJoin() {
        Paint.Join join = paint().getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    public void setStrokeJoin(int join) {
        paint().setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    @Override
    public void g(long color) {
        setColor(color);
    }

    @Override
    public void m(float width) {
        setStrokeWidth(width);
    }

    @Override
    public void n(int style) {
        setStyle(style);
    }
}
