package unnamed;

/** A row of a message history list: a DateSeparator or a MessageItem. */
public interface MessageListItem {
}
