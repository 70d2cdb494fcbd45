package unnamed;

/** What a chat line is: a user's message, a /me action, an event notice or a system line. */
public enum MessageType {
    message,
    action,
    event,
    system
}
