// Stand-in for the Compose UI toolkit's GraphicsLayerElement under its obfuscated name: the layer
// settings a graphicsLayer modifier carries (A to K), copied onto the layer scope.
package unnamed;

public final class sx3 {
    public final float A;
    public final float B;
    public final float C;
    public final float D;
    public final long E;
    public final Object F;
    public final boolean G;
    public final long H;
    public final long I;
    public final byte J;
    public final LayerOutsets K;

    public sx3(float scaleX, float scaleY, float alpha, float cameraDistance, long transformOrigin, Object shape,
            boolean clip, long ambientShadowColor, long spotShadowColor, byte compositingStrategy, LayerOutsets outsets) {
        this.A = scaleX;
        this.B = scaleY;
        this.C = alpha;
        this.D = cameraDistance;
        this.E = transformOrigin;
        this.F = shape;
        this.G = clip;
        this.H = ambientShadowColor;
        this.I = spotShadowColor;
        this.J = compositingStrategy;
        this.K = outsets;
    }
}
