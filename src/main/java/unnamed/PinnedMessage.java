package unnamed;

/** The message pinned in a channel's chat: its id, who wrote it, who pinned it and its text. */
public final class PinnedMessage {
    public final String id;
    /** The sender's display name (login when there is none). */
    public final String author;
    /** Who pinned it, by display name (login when there is none). */
    public final String pinnedBy;
    public final CharSequence text;

    public PinnedMessage(String id, String author, String pinnedBy, CharSequence text) {
        this.id = id;
        this.author = author;
        this.pinnedBy = pinnedBy;
        this.text = text;
    }
}
