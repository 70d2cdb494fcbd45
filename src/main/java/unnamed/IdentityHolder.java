package unnamed;

/**
 * Holds which chat item is selected (an IdentityBase; null when none) as state the chat screen
 * reads.
 */
public final class IdentityHolder {
    public final MutableValue state = new MutableValue(null);

    public IdentityBase current() {
        return (IdentityBase) state.getValue();
    }

    public void replace(IdentityBase identity) {
        state.setValue(identity);
    }

    /** Selecting is replacing the held item. */
    public void select(IdentityBase identity) {
        replace(identity);
    }
}
