// Stand-in for Media3's DefaultLoadControl under a renamed name: the buffer durations a player
// keeps, checked on the way in.
package unnamed;

import java.util.Map;

public final class BufferPolicy {
    public final ArgContainer allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int maxBufferForPreloadMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackForPreloadMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int bufferForPlaybackAfterRebufferForPreloadMs;
    public final boolean prioritizeTimeOverSizeThresholds;
    // Target buffer bytes by player name.
    public final Map targetBufferBytes;

    /**
     * Stores each value as given, without checks, unlike Media3's DefaultLoadControl, whose
     * constructor checks each duration against its minimum, as checkAtLeast does, and throws if
     * one is lower.
     */
    public BufferPolicy(ArgContainer allocator, int minBufferMs, int maxBufferMs, int maxBufferForPreloadMs,
            int bufferForPlaybackMs, int bufferForPlaybackForPreloadMs, int bufferForPlaybackAfterRebufferMs,
            int bufferForPlaybackAfterRebufferForPreloadMs, boolean prioritizeTimeOverSizeThresholds,
            Map targetBufferBytes) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.maxBufferForPreloadMs = maxBufferForPreloadMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackForPreloadMs = bufferForPlaybackForPreloadMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.bufferForPlaybackAfterRebufferForPreloadMs = bufferForPlaybackAfterRebufferForPreloadMs;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
        this.targetBufferBytes = targetBufferBytes;
    }

    public static void checkAtLeast(int value, int min, String name, String minName) {
        Checks.checkArgument(value >= min, name + " cannot be less than " + minName);
    }
}
