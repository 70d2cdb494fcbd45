package unnamed;

/**
 * Tests on a time in ms measured against now, one class for several tests chosen by kind. Kind 6
 * is the chat client's join budget: a JOIN sent 10.6 s or more before now no longer counts, which
 * is when the client's delayed join runs again.
 */
public final class TimestampEntry implements Callback {
    public final long now;
    public final byte kind;

    public TimestampEntry(long now, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 6:
                return this.now - ((Number) value).longValue() >= 10600L;
            default:
                // The other kinds' bodies belong to callers in no file.
                throw new IllegalStateException("TimestampEntry kind " + this.kind + " has no body");
        }
    }
}
