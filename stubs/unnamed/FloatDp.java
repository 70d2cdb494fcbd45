// Stand-in for the Compose toolkit's Dp under the name the channel lists give it; Dimension is the
// one class behind it.
package unnamed;

public final class FloatDp extends Dimension {
    public FloatDp(float value) {
        super(value);
    }
}
