// Stand-in for the Compose text toolkit's TextGeometricTransform: horizontal scale and skew of the
// glyphs (DEFAULT scale 1, skew 0).
package unnamed;

public final class TextGeometric {
    public static final TextGeometric DEFAULT = new TextGeometric(1.0f, 0.0f);

    public final float scaleX;
    public final float skewX;

    public TextGeometric(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
