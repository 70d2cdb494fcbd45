/*
 * Immutable width and height paired with a float scale, with equality and hashing over all three
 * fields. ZERO is a 0 by 0 size at scale 1.
 */
package unnamed;

public final class ScaledSize {

    public static final ScaledSize ZERO = new ScaledSize(0, 0);

    public static final String KEY_ZERO;

    public static final String KEY_ONE;

    public static final String KEY_THREE;

    public final int width;

    public final int height;

    public final float scale;

    static {
        // Reading the field makes sure pl4 is initialized first.
        String ignored = pl4.a;
        KEY_ZERO = "0";
        KEY_ONE = "1";
        KEY_THREE = "3";
    }

    public ScaledSize(int width, int height) {
        // The two-argument form always uses a scale of 1.
        this(1F, width, height);
    }

    public ScaledSize(float scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScaledSize ss)) return false;
        // The scale is compared with ==, so sizes with a NaN scale are never equal, not even to
        // themselves.
        return (this.width == ss.width)
                && (this.height == ss.height)
                && (this.scale == ss.scale);
    }

    @Override
    public final int hashCode() {
        // Example for ZERO: 7 becomes 217, then 6727, then 208537. Adding floatToRawIntBits(1.0f),
        // which is 1065353216, gives 1065561753.
        int result = 7;

        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + Float.floatToRawIntBits(scale);

        return result;
    }
}
