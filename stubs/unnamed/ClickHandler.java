// Stand-in for the Compose animation toolkit's Animatable under a renamed name: a value that
// animations move toward a target, kept in snapshot state so that what reads it is composed again.
package unnamed;

public final class ClickHandler {
    /** The animated value's state (Animatable's internal AnimationState), read as a State. */
    public final MutableValue c;
    public final Object typeConverter;
    public final Object visibilityThreshold;

    public ClickHandler(Object initialValue, Object typeConverter, Object visibilityThreshold) {
        this.c = new MutableValue(initialValue);
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** As the compiled default-argument constructor: the mask only leaves out the debug label. */
    public ClickHandler(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this(initialValue, typeConverter, visibilityThreshold);
    }

    /** The current value. */
    public Object getValue() {
        return c.getValue();
    }

    /** The current value, under the name other callers read it by. */
    public Object currentValue() {
        return c.getValue();
    }
}
