package unnamed;

/**
 * One line of a user's moderation history in a channel: a chat message (its IRC line) or a
 * moderator action (its text), when it happened (epoch ms), whether it was deleted, and an
 * optional note (for a message AutoMod held, what became of it).
 */
public final class ModLogEntry {
    public final String id;
    public final long timestamp;
    public final IrcMessage message;
    public final String text;
    public final boolean isDeleted;
    public final String note;

    public ModLogEntry(String id, long timestamp, IrcMessage message, String text, boolean isDeleted) {
        this(id, timestamp, message, text, isDeleted, null);
    }

    public ModLogEntry(String id, long timestamp, IrcMessage message, String text, boolean isDeleted, String note) {
        this.id = id;
        this.timestamp = timestamp;
        this.message = message;
        this.text = text;
        this.isDeleted = isDeleted;
        this.note = note;
    }
}
