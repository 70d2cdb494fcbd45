/*
 * Decides whether chat timestamps are shown for a message, from two settings read once when the
 * class loads: the "chatTimes" mode key and the "chatTimesEvents" switch.
 */
package unnamed;

public abstract class ChatTimesPolicy {

    public static ChatTimesMode chatTimesMode;
    public static boolean chatTimesEventsEnabled;

    static {
        EntryList entries = ChatTimesMode.entries;
        entries.getClass();
        Object nextElem = null;
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            ChatTimesMode mode = (ChatTimesMode) next;

            DeferredValue settings = SettingsStore.values;

            // The first entry whose key equals the stored setting wins; without a match the loop
            // ends with nextElem still null.
            if (!mode.key.equals(SettingsStore.getString("chatTimes"))) continue;

            nextElem = next;
            break;
        } while (true);
        ChatTimesMode found = (ChatTimesMode) nextElem;

        // An absent or unknown setting falls back to history.
        chatTimesMode = found == null ? ChatTimesMode.history : found;

        DeferredValue settings = SettingsStore.values;

        chatTimesEventsEnabled = SettingsStore.getBoolean("chatTimesEvents");
    }

    public static boolean isChatTimesAllowed(boolean isWhisper, boolean isEvent) {

        // By ordinal: 0 allows whispers only, 1 allows any message, 2 none; in 0 and 1 event
        // messages also need chatTimesEventsEnabled. E.g. ordinal 0 with a non-event whisper gives
        // true.
        switch (chatTimesMode.ordinal()) {
            case 0:
                return isWhisper && (!isEvent || chatTimesEventsEnabled);
            case 1:
                return !isEvent || chatTimesEventsEnabled;
            case 2:
                return false;
            default:
                ExceptionUtil.unreachable();
                return false;
        }
    }
}
