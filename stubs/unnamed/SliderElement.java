// Stand-in for the Compose material Slider's node: keeps the value, the top of its range and the
// handler that takes a new value, so a reader of the tree can see and move it (nothing is drawn).
package unnamed;

public final class SliderElement extends DataElement {
    public final float value;
    public final float maxValue;
    public final Callback onValueChange;

    public SliderElement(float value, float maxValue, Callback onValueChange) {
        this.value = value;
        this.maxValue = maxValue;
        this.onValueChange = onValueChange;
    }

    /** Moves the slider: the handler gets the value, kept within 0..maxValue. */
    public void slideTo(float newValue) {
        onValueChange.invoke(Float.valueOf(Math.max(0.0f, Math.min(maxValue, newValue))));
    }

    @Override
    public Object[] data() {
        return new Object[] {value, maxValue};
    }
}
