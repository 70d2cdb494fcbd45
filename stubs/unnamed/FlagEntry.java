// Stand-in for RecyclerView's ViewInfoStore.InfoRecord: what is known of one item across a layout
// (flags 1 disappeared, 4 pre-layout info, 8 post-layout info), taken from and given back to a
// small pool.
package unnamed;

import java.util.ArrayDeque;

public final class FlagEntry {
    public int flags;
    public ItemPosition preInfo;
    public ItemPosition postInfo;

    /** Released entries, reused by obtain; at most 20 are kept. */
    public static final Pool pool = new Pool();

    public static FlagEntry obtain() {
        FlagEntry entry = pool.acquire();
        return entry != null ? entry : new FlagEntry();
    }

    public static final class Pool {
        private final ArrayDeque<FlagEntry> free = new ArrayDeque<>();

        public synchronized FlagEntry acquire() {
            return free.poll();
        }

        public synchronized void release(FlagEntry entry) {
            if (free.size() < 20) {
                free.push(entry);
            }
        }
    }
}
