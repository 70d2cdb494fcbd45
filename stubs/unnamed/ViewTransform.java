// Stand-in for the Compose UI toolkit's GraphicsLayerScope: the layer settings a graphicsLayer
// block makes (alpha, translation) and the density it makes them at.
package unnamed;

public final class ViewTransform {
    public final Density metrics;
    public float alpha = 1.0f;
    public float translation;

    // The full layer settings as the renamed scope keeps them: m flags each setting that changed,
    // B is the density the block runs at.
    public on0 B;
    public int m;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    /** cameraDistance */
    public float v = 8.0f;
    /** transformOrigin, packed (0.5, 0.5 is the centre) */
    public long transformOrigin = 0x3F0000003F000000L;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    /** compositingStrategy */
    public byte D;
    /** the layer's outsets (its render effect) */
    public LayerOutsets A;

    public ViewTransform(Density metrics) {
        this.metrics = metrics;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /** The layer's shift along its gesture's axis, in px. */
    public void setTranslation(float translation) {
        this.translation = translation;
    }

    /** scaleX */
    public void h(float value) {
        if (scaleX != value) { m |= 0x1; scaleX = value; }
    }

    /** scaleY */
    public void i(float value) {
        if (scaleY != value) { m |= 0x2; scaleY = value; }
    }

    /** alpha */
    public void c(float value) {
        if (alpha != value) { m |= 0x4; alpha = value; }
    }

    /** translationX */
    public void p(float value) {
        if (translationX != value) { m |= 0x8; translationX = value; }
    }

    /** translationY */
    public void q(float value) {
        if (translationY != value) { m |= 0x10; translationY = value; }
    }

    /** shadowElevation */
    public void j(float value) {
        if (shadowElevation != value) { m |= 0x20; shadowElevation = value; }
    }

    /** ambientShadowColor */
    public void e(long value) {
        if (ambientShadowColor != value) { m |= 0x40; ambientShadowColor = value; }
    }

    /** spotShadowColor */
    public void m(long value) {
        if (spotShadowColor != value) { m |= 0x80; spotShadowColor = value; }
    }

    /** transformOrigin */
    public void n(long value) {
        if (transformOrigin != value) { m |= 0x1000; transformOrigin = value; }
    }

    /** shape */
    public void k(Object value) {
        if (!java.util.Objects.equals(shape, value)) { m |= 0x2000; shape = value; }
    }

    /** clip */
    public void f(boolean value) {
        if (clip != value) { m |= 0x4000; clip = value; }
    }

    /** An animation's progress (0 to 1) shown as the layer's opacity. */
    public void setProgress(float progress) {
        c(progress);
    }
}
