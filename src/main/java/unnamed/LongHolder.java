package unnamed;

/** A long that its users read and set in place; each lazy that makes one starts it at its own value. */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
