package unnamed;

/**
 * A provider that keeps failing on the current network: 7TV emotes, the app's own server (global
 * bans and badges), the chat history service. EmoteErrorNotifier picks its message by ordinal, so
 * the order is fixed.
 */
public enum ErrorKind {
    sevenTv,
    plusServer,
    history;

    public static final EntryList entries = new EntryList(values());
}
