package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sort keys of stream variants, lowest first: 12 the height, 13 the frame rate (0 when
 * unknown), 14 the bandwidth.
 */
public final class KeyExtractor implements Function1 {
    public final byte kind;

    public KeyExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        StreamVariant variant = (StreamVariant) value;
        switch (this.kind) {
            case 12:
                return variant.getHeight();
            case 13:
                return variant.frameRate != null ? variant.frameRate : Double.valueOf(0.0);
            default:
                return Integer.valueOf(variant.bitrate);
        }
    }

    /** The key as a whole number, as a comparator subtracts two of them. */
    public final int key(Object value) {
        return ((Number) invoke(value)).intValue();
    }
}
