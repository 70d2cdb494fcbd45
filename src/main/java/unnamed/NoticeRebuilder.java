/*
 * Rebuilds a notice on demand by calling ChatMessageBuilder.buildNoticeMessage again with the
 * arguments captured here. While that call runs, the builder's shared historyMode flag is set to
 * the mode captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a notice message again from what it was made of (for a new text size or emote set),
 * in the history mode it was first built in.
 */
public final class NoticeRebuilder implements Function0 {
    public final ChatMessageBuilder owner;
    /**
     * This is the mode from capture time. It reaches buildNoticeMessage only through
     * owner.historyMode, because the call takes no mode argument.
     */
    public final boolean historyMode;
    public final String id;
    public final MessageRole role;
    public final String icon;
    public final String text;
    public final String body;
    public final String emotesTag;
    public final long time;
    public final String login;
    public final String userId;
    public final boolean withTimestamp;

    public NoticeRebuilder(ChatMessageBuilder owner, boolean historyMode, String id, MessageRole role, String icon,
            String text, String body, String emotesTag, long time, String login, String userId,
            boolean withTimestamp) {
        this.owner = owner;
        this.historyMode = historyMode;
        this.id = id;
        this.role = role;
        this.icon = icon;
        this.text = text;
        this.body = body;
        this.emotesTag = emotesTag;
        this.time = time;
        this.login = login;
        this.userId = userId;
        this.withTimestamp = withTimestamp;
    }

    @Override
    public Object invoke() {
        // The builder's current mode is saved and restored in finally, so the live builder is put
        // back in its own mode even if building throws.
        boolean saved = owner.historyMode;
        owner.historyMode = historyMode;
        try {
            return owner.buildNoticeMessage(id, role, icon, text, body, emotesTag, time, login, userId, withTimestamp);
        } finally {
            owner.historyMode = saved;
        }
    }
}
