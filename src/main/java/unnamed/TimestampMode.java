package unnamed;

/** Where chat lines show their time: on no line, only on lines from loaded history, or on all. */
public enum TimestampMode {
    off,
    history,
    all
}
