package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * An open reply thread of a room: its entries in time order, the messages behind them by id, and
 * its history load. Threads are cached by room, thread and sign-in state (CACHE, with the time of
 * last use) so reopening one is instant.
 */
public final class ThreadView {
    public static final HashMap CACHE = new HashMap();

    public final ChatRoom source;
    public final String channel;
    public final String threadId;
    public final boolean signedIn;
    public final ArrayList<ThreadEntry> entries = new ArrayList<>();
    public final HashSet<String> seenIds = new HashSet<>();
    public final HashMap<String, ChatMessage> messagesById = new HashMap<>();
    public final MutableValue loading = new MutableValue(Boolean.FALSE);
    public Job loadJob;

    public ThreadView(ChatRoom source, String channel, String threadId, boolean signedIn) {
        this.source = source;
        this.channel = channel;
        this.threadId = threadId;
        this.signedIn = signedIn;
    }

    /** Adds the entries not shown yet and keeps the thread in time order. */
    public final void addEntries(List<ThreadEntry> added) {
        for (ThreadEntry entry : added) {
            if (this.seenIds.add(entry.id)) {
                this.entries.add(entry);
            }
        }
        this.entries.sort((a, b) -> Long.compare(a.sentAt, b.sentAt));
    }
}
