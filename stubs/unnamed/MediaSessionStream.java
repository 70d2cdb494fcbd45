// Stand-in for the controller compat's holder of the session's extra binder: set when the session answers.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MediaSessionStream {
    private final AtomicReference<PlaybackStateSource> source = new AtomicReference<>();

    /** The extra binder, or null while the session has not given one. */
    public PlaybackStateSource current() {
        return source.get();
    }

    public void set(PlaybackStateSource value) {
        source.set(value);
    }
}
