package unnamed;

/** A message row of a history list; flagged messages are shown dimmed with a warning sign. */
public final class MessageItem implements MessageListItem {
    public final String text;
    public final boolean flagged;

    public MessageItem(String text, boolean flagged) {
        this.text = text;
        this.flagged = flagged;
    }
}
