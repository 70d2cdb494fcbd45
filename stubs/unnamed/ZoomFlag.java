// Stand-in for a Compose snapshot Boolean as the zoom gesture sets it (setValue): whether a zoom is
// active, read by what the zoomed content composes.
package unnamed;

public final class ZoomFlag {
    public final MutableValue state = new MutableValue(Boolean.FALSE);

    public boolean getValue() {
        return (Boolean) state.getValue();
    }

    public void setValue(boolean value) {
        state.setValue(value);
    }
}
