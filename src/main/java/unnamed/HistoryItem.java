package unnamed;

/** One message of a user's history: its id, when it was sent (ms) and its text. */
public final class HistoryItem {
    public final String id;
    public final long timestamp;
    public final String text;

    public HistoryItem(String id, long timestamp, String text) {
        this.id = id;
        this.timestamp = timestamp;
        this.text = text;
    }
}
