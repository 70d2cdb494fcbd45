// Stand-in for the Compose text toolkit's TextGeometricTransform under its obfuscated name:
// horizontal scale and skew of the glyphs.
package unnamed;

public final class p94 {
    public final float a;
    public final float b;

    public p94(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }
}
