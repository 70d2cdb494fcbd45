// Stand-in for the Compose toolkit's Dp under another renamed name: a boxed length in dp.
package unnamed;

public final class DpValue extends Dimension {
    public DpValue(float value) {
        super(value);
    }

    /** value.dp. */
    public static DpValue of(float value) {
        return new DpValue(value);
    }
}
