package unnamed;

/** A drop shadow under painted text: offset in x and y, blur radius (0..16) and ARGB colour. */
public final class ShadowSpec {
    public final float x;
    public final float y;
    public final float blur;
    public final int color;

    public ShadowSpec(float x, float y, float blur, int color) {
        this.x = x;
        this.y = y;
        this.blur = blur;
        this.color = color;
    }
}
