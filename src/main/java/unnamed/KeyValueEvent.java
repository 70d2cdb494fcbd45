package unnamed;

/** A value set under a key, as a flow of such changes delivers it. */
public final class KeyValueEvent {
    public final String key;
    public final Object value;

    public KeyValueEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
