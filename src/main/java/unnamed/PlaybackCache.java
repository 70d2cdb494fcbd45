/*
 * Holds playback state: a buffer list sorted once on demand, a counter seeded from the constructor
 * argument, a Cache read through cacheLazy, and optional collaborators that the methods forward
 * to. applyRange resolves start and end through the playback's range and selects that span. seekTo
 * passes the time to the listener and flush ticks the ticker. Each of these does nothing when its
 * collaborator is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PlaybackCache {

    public static final Config DEFAULT_CONFIG = new Config(
            new Codec((byte) 2),
            new TypeMapper((byte) 2),
            (byte) 3
    );

    public final ArrayList buffer;
    public Ticker ticker;
    public final AtomicLong counter;
    public Playback2 playback;
    public Sink2 startSink;
    public Sink2 endSink;
    public Listener listener;
    public Sink2 sink;
    public boolean loaded;
    public final Lazy cacheLazy;

    public final Cache pending;

    public PlaybackCache(long startIndex) {
        buffer = new ArrayList();
        pending = new Cache();
        counter = new AtomicLong(startIndex);
        cacheLazy = Lazies.lazyOf(CacheDefaults.DEFAULT);
    }

    public final Cache getCache() {
        return (Cache) cacheLazy.getValue();
    }

    public final boolean applyRange(Position position, long start, long end, RangeCallback callback, boolean flag) {
        Playback2 playback = this.playback;
        if (playback != null) {
            Range range = playback.range;
            long startPos = range.resolve(position, start);
            long endPos = range.resolve(position, end);
            range.setFlag(flag);
            return range.select(startPos, endPos, false, callback);
        }
        // With no playback, the range counts as applied and true is returned.
        return true;
    }

    public final void flush() {
        if (ticker != null) ticker.tick();
    }

    public final void seekTo(Position position, long time, RangeCallback onComplete, boolean flag) {
        Listener listener = this.listener;
        if (listener != null) listener.onChange(flag, position, new LongValue(time), onComplete);
    }

    public final ArrayList getItems(Position position) {
        // Sort the buffered entries once, on first access
        if (!loaded) {
            SwitchingLambda lambda = new SwitchingLambda(position, (byte) 0);
            SwitchComparator comparator = new SwitchComparator(lambda, (byte) 4);
            Lists.sortWith(comparator, buffer);
            loaded = true;
        }
        return buffer;
    }
}
