// Stand-in for the Compose graphics toolkit's SolidColor brush: one colour (packed Color long).
package unnamed;

public final class SolidBrush implements PaintBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    /** Sets the paint to the colour, its alpha scaled by alpha, with no shader. */
    @Override
    public void applyTo(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha(1.0f);
        paint.setColor(alpha != 1.0f ? ColorMath.copyWithAlpha(ColorMath.alpha(color) * alpha, color) : color);
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }
}
