package unnamed;

/** A header row between messages of different days (or after a long pause): its label. */
public final class DateSeparator implements MessageListItem {
    public final String text;

    public DateSeparator(String text) {
        this.text = text;
    }
}
