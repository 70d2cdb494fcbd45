package unnamed;

import com.jalnonex.plus.App;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's typing, as others see it, and names shown to others: the invisible characters they
 * may not carry. Rooms the user typed in, each with when; the poll (PlayerPollingTask kind 1)
 * renews the typing op for fresh rooms and lets rooms idle 30 s expire.
 */
public final class TypingTracker {
    /** The one tracker, made when the user first types; its poll runs from then on. */
    public static final LazyValue shared = new LazyValue(() -> {
        TypingTracker tracker = new TypingTracker();
        CoroutineLauncher.launch(App.scope, null, new PlayerPollingTask((byte) 1, tracker), 3);
        return tracker;
    });
    /**
     * Format and filler code points that draw nothing (zero-width spaces and joiners, direction
     * marks and overrides, the byte-order mark, Hangul fillers, tag characters), so a name made of
     * them would look empty or like another name.
     */
    public static final Set<Integer> ignoredCodePoints = new HashSet<>();

    static {
        int[] single = {0x00AD, 0x034F, 0x061C, 0x115F, 0x1160, 0x17B4, 0x17B5, 0x180E, 0x3164, 0xFEFF, 0xFFA0};
        for (int codePoint : single) {
            ignoredCodePoints.add(codePoint);
        }
        addRange(0x200B, 0x200F);
        addRange(0x202A, 0x202E);
        addRange(0x2060, 0x206F);
        addRange(0xE0000, 0xE007F);
    }

    public final ConcurrentHashMap<String, Long> lastTyping = new ConcurrentHashMap<>();

    private TypingTracker() {
    }

    /** Whether the typing op is sent at all: only a session the app server verified types. */
    public boolean getEnabled() {
        return SubscriptionBadgeManager.lazyInstance.getValue().signedIn;
    }

    /** The user typed in the room (its id). */
    public void typed(String room) {
        this.lastTyping.put(room, System.currentTimeMillis());
    }

    /** The room is no longer typed in. */
    public void expire(String room) {
        this.lastTyping.remove(room);
    }

    private static void addRange(int first, int last) {
        for (int codePoint = first; codePoint <= last; codePoint++) {
            ignoredCodePoints.add(codePoint);
        }
    }
}
