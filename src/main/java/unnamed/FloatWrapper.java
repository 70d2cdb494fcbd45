package unnamed;

/**
 * Immutable holder for a single float value.
 */
public final class FloatWrapper extends BaseWrapper {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }
}
