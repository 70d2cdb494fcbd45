package unnamed;

/** The chat pane's display settings, shared by its lines, as snapshot state: whether lines show their time. */
public final class SharedSettings {
    public final MutableValue showTimestamps = new MutableValue(Boolean.FALSE);
}
