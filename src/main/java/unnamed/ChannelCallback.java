package unnamed;

import java.util.Map;

/**
 * What a chat user is held under in the channel now (kind 4), as a swipe on their message may lift
 * it: a ban, a mute (a timeout still running) or nothing known, from the moderation the chat saw.
 */
public final class ChannelCallback implements Callback1 {
    public final String channelId;
    public final byte kind;

    public ChannelCallback(String channelId, byte kind) {
        this.channelId = channelId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ChatMessage message = (ChatMessage) arg;
        UserActivity activity = ActivityStores.get();
        String key = message.userId != null ? message.userId : message.login;
        synchronized (activity) {
            Map<String, UserActivity.Entry> users = activity.rooms.get(this.channelId);
            UserActivity.Entry entry = users != null && key != null ? users.get(key) : null;
            if (entry == null || entry.bannedAt == 0L) {
                return MuteState.unknown;
            }
            if (entry.bannedUntil == null) {
                return MuteState.ban;
            }
            return entry.bannedUntil > System.currentTimeMillis() ? MuteState.mute : MuteState.unknown;
        }
    }
}
