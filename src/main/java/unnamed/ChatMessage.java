package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * One line of a channel's chat as the room keeps and shows it: a user's message or action built
 * from its IRC line, or an event, notice or system line built by the app.
 */
public final class ChatMessage {
    public final String id;
    public final MessageType type;
    /** The notice kind of event and system lines; null for user lines and date separators. */
    public final MessageRole role;
    public final String login;
    public final CharSequence text;
    public final long timestamp;
    public final boolean highlighted;
    /** The sender's first message in this channel. */
    public final boolean firstMessage;
    /** Built from loaded history rather than received live. */
    public final boolean isHistory;
    /** The colour of a highlighted notice; null for plain lines. */
    public final Integer highlightColor;
    /** The IRC line the message was built from, kept so it can be rebuilt; null for app lines. */
    public final IrcMessage ircMessage;
    public final String userId;
    // Sent from this app: its local echo carries a "local-" id until the server's copy replaces it.
    public final boolean fromSelf;

    /** Placeholder lines made for users by login (lowercased), one per login. */
    public static final java.util.HashMap<String, ChatMessage> cache = new java.util.HashMap<>();

    /** How far the line is rendered: its cached layout and a render still running. */
    public final RenderState renderState = new RenderState();
    public boolean isDeleted;
    /** A stand-in for a user with no line on screen, made to open their card. */
    public boolean isPlaceholder;
    /** A line of the shadow chat, which only app users see. */
    public boolean isGhost;
    public boolean isDateSeparator;
    /** The server's id for a local echo, once the server has confirmed it. */
    public String serverId;
    /** The user a moderation notice is about. */
    public UserLabel targetUser;
    /** Set on a shared-ban notice that offers to join the ban. */
    public MassBanInfo banInfo;
    /** Builds the message again (for example after a setting changed); returns the new one or null. */
    public Function0 rebuild;
    /** The styled "replying to" line above a reply. */
    public CharSequence replyHeader;
    /** Up to three links in the text that the app can show (posts, clips). */
    public List links;
    /** The links whose content is already cached, shown as previews. */
    public List previews;
    public List gifs;
    /** Names the signed-in user, so the row gets the mention colour. */
    public boolean mentioned;
    /** Shown dimmed (a deleted line kept in view, or a muted user's line). */
    public boolean faded;
    /** The sender has the app's plus badge, drawn at the row's end. */
    public boolean showBadge;
    /** A moderation value the message carries for the channel (key and value), synced when shown. */
    public boolean pendingSync;
    public String syncKey;
    public String syncValue;

    public ChatMessage(String id, MessageType type, MessageRole role, String login, CharSequence text,
            long timestamp, boolean highlighted, boolean firstMessage, boolean isHistory, Integer highlightColor,
            IrcMessage ircMessage, String userId) {
        this.id = id;
        this.type = type;
        this.role = role;
        this.login = login;
        this.text = text;
        this.timestamp = timestamp;
        this.highlighted = highlighted;
        this.firstMessage = firstMessage;
        this.isHistory = isHistory;
        this.highlightColor = highlightColor;
        this.ircMessage = ircMessage;
        this.userId = userId;
        this.fromSelf = id.startsWith("local-");
    }

    public ChatMessage(String id, MessageType type, MessageRole role, String login, CharSequence text,
            long timestamp) {
        this(id, type, role, login, text, timestamp, false, false, false, null, null, null);
    }

    /** A placeholder line for the user login, with no text: what opens a user's card by name. */
    public ChatMessage(String login) {
        this("user-" + login, MessageType.message, null, login, "", System.currentTimeMillis());
        this.isPlaceholder = true;
    }

    public ChatMessage(String id, MessageType type, MessageRole role, String login, CharSequence text,
            long timestamp, boolean highlighted, IrcMessage ircMessage, String userId) {
        this(id, type, role, login, text, timestamp, highlighted, false, false, null, ircMessage, userId);
    }

    private String tag(String key) {
        IrcMessage irc = this.ircMessage;
        if (irc == null) {
            return null;
        }
        Map<String, String> tags = irc.tags;
        return tags.get(key);
    }

    /**
     * The id the server knows the message by, needed to reply to or delete it. A local echo has
     * one only once the server has confirmed it; app lines have none.
     */
    public String msgId() {
        if (this.serverId != null) {
            return this.serverId;
        }
        if (this.ircMessage == null || this.id.startsWith("local-")) {
            return null;
        }
        return this.id;
    }

    /** The id of the thread's first message when this is a reply, else null. */
    public String threadId() {
        String thread = tag("reply-thread-parent-msg-id");
        if (thread == null || thread.length() == 0) {
            return null;
        }
        return thread;
    }

    /** The sender's name as the chat shows it: the display-name tag with the login where they differ. */
    public String displayName() {
        return Names.displayName(tag("display-name"), this.login);
    }

    /** The id of the message this one answers directly when it is a reply, else null. */
    public String parentId() {
        String parent = tag("reply-parent-msg-id");
        if (parent == null || parent.length() == 0) {
            return null;
        }
        return parent;
    }

    /**
     * The room a shared-chat message was sent in, when that is not the room showing it; null for
     * the room's own messages.
     */
    public String sourceChannel() {
        String source = tag("source-room-id");
        if (source == null || source.length() == 0 || source.equals(tag("room-id"))) {
            return null;
        }
        return source;
    }

    /** Only users' live lines count as unread; notices, history and placeholders do not. */
    public boolean getCountsUnread() {
        return (this.type == MessageType.message || this.type == MessageType.action) && !this.isHistory
                && !this.isPlaceholder && !this.isDateSeparator;
    }

    @Override
    public String toString() {
        return "ChatMessage(id=" + this.id + ", type=" + this.type + ", login=" + this.login + ", text=" + this.text
                + ")";
    }

    /** The layout node constructor a text field's inner layout emits with (ComposeUiNode.Constructor). */
    public static final zv1 nodeFactory = lx1.e0;

    /** The room the message was sent in: the shared-chat source room, else the room's own id. */
    public String channel() {
        String source = sourceChannel();
        return source != null ? source : tag("room-id");
    }

    /** The message's text as sent, for a thread's line; null when it has none. */
    public MessageBody body() {
        if (this.text == null || this.text.length() == 0) {
            return null;
        }
        return new MessageBody(this.text.toString());
    }
}
