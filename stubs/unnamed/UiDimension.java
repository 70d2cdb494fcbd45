// Stand-in for the Compose toolkit's Dp under the name the stream panels give it; Dimension is the
// one class behind it.
package unnamed;

public final class UiDimension extends Dimension {
    public UiDimension(float value) {
        super(value);
    }
}
