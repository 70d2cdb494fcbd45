package unnamed;

/** A value that must be set when its action runs (ClickableAction kind 3 checks it). */
public final class NullableHolder {
    public final Object value;

    public NullableHolder(Object value) {
        this.value = value;
    }
}
