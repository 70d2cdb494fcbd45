package unnamed;

/** How a chat message's author and text are quoted in replies and moderation notices. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** The author's shown name, from the line's display-name tag and the login. */
    public static String senderName(ChatMessage message) {
        IrcMessage irc = message.ircMessage;
        return Names.displayName(irc != null ? irc.tags.get("display-name") : null, message.login);
    }

    /** The name a moderation notice gives the author of the message acted on. */
    public static String targetName(ChatMessage message) {
        return senderName(message);
    }

    /** The message's own text as the server sent it, else as shown. */
    public static String body(ChatMessage message) {
        IrcMessage irc = message.ircMessage;
        String text = irc != null ? irc.text() : null;
        return text != null ? text : message.text.toString();
    }
}
