// Stand-in for the Compose UI toolkit's shadow modifier settings (Modifier.shadow): the shape, the
// clip and the two shadow colours its layer block sets (a to d).
package unnamed;

public final class LayerStyle {
    public final Object a;
    public final boolean b;
    public final long c;
    public final long d;

    public LayerStyle(Object shape, boolean clip, long ambientColor, long spotColor) {
        this.a = shape;
        this.b = clip;
        this.c = ambientColor;
        this.d = spotColor;
    }
}
