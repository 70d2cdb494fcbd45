package unnamed;

/** Reaches the app-wide Registry, creating it on first use. */
public final class DrawableUtils {
    public static Registry getDefaultRegistry() {
        return (Registry) Registry.lazyInstance.getValue();
    }

    /** A velocity (px/s) packed as the pointer code packs positions: x's float bits high, y's low. */
    public static long packVelocity(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
