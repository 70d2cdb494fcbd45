// Stand-in for the Compose UI toolkit's BiasAlignment.Horizontal: -1 start, 0 center, 1 end.
package unnamed;

public final class HorizontalBias implements HorizontalAlign {
    public static final HorizontalBias START = new HorizontalBias(-1f);
    public static final HorizontalBias CENTER = new HorizontalBias(0f);
    public static final HorizontalBias END = new HorizontalBias(1f);

    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2f;
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round(center * (1 + resolved));
    }

    @Override
    public boolean equals(Object other) {
        // Primitive == here: a NaN bias never equals itself and 0f equals -0f, unlike Compose's
        // data class, which compares with Float.compare.
        return other instanceof HorizontalBias && ((HorizontalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
