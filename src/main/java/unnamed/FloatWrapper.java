/*
 * A PixelFilter that carries a single float value fixed at construction.
 */
package unnamed;

public final class FloatWrapper extends PixelFilter {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }
}
