package unnamed;

/**
 * A change counter in snapshot state: composables that read it are composed again when it is
 * bumped, for data that lives outside snapshot state (stored preferences).
 */
public final class Revision {
    public final MutableValue state = new MutableValue(Integer.valueOf(0));

    /** Reads the counter, so the reader recomposes on the next bump. */
    public int readValue() {
        return ((Integer) this.state.getValue()).intValue();
    }

    public void bump() {
        this.state.setValue(Integer.valueOf(readValue() + 1));
    }
}
