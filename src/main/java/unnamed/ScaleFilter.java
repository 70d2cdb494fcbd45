package unnamed;

/**
 * Contrast step: scales each channel around mid-grey by value.
 */
public final class ScaleFilter extends PixelFilter {
    public final float value;

    public ScaleFilter(float value) {
        this.value = value;
    }
}
