// Stand-in for the Compose UI toolkit's BiasAlignment.Vertical: -1 top, 0 center, 1 bottom.
package unnamed;

/**
 * Offsets content by round((space - size) / 2 * (1 + bias)); size 20, space 100, bias 1 gives 80.
 */
public final class VerticalBias implements CrossAlignment, PrimitiveTheme, tn {
    public static final VerticalBias TOP = new VerticalBias(-1f);
    public static final VerticalBias CENTER = new VerticalBias(0f);
    public static final VerticalBias BOTTOM = new VerticalBias(1f);

    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && ((VerticalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
