package unnamed;

/** A flag held as snapshot state, so that what reads it is composed again when it is pushed. */
public final class ResumeState {
    public final MutableValue value = new MutableValue(Boolean.FALSE);

    /** Pushes the flag. */
    public final void l(boolean flag) {
        this.value.setValue(flag);
    }
}
