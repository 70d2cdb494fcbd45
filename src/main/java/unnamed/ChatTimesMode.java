package unnamed;

/**
 * Which chat lines show their send time (the "chatTimes" setting): only lines from loaded history,
 * every line, or none. ChatTimesPolicy switches on the ordinal, so the order is fixed.
 */
public enum ChatTimesMode {
    history("history"),
    all("all"),
    off("off");

    public static final EntryList entries = new EntryList(values());

    /** The value stored under "chatTimes". */
    public final String key;

    ChatTimesMode(String key) {
        this.key = key;
    }
}
