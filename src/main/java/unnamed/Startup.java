package unnamed;

import android.os.SystemClock;

/**
 * The process's start-up work, done once when MainActivity first reaches it (App's own start has
 * already set up the crash handler and the network callback).
 */
public final class Startup {
    public static final LazyValue lazyInstance = new LazyValue(Startup::new);

    /** elapsedRealtime at start-up, so uptime survives wall-clock changes. */
    public final long startedAt;
    /** The configuration the start-up ran with. */
    public final AppConfig config;

    public Startup() {
        this.startedAt = SystemClock.elapsedRealtime();
        AppConfig current = AppConfigs.current;
        if (current == null) {
            AppConfig.initialize();
            current = AppConfigs.current;
        }
        this.config = current;
        // The network callback reports only changes; the status flow is brought in line with
        // what it has seen so far before any screen reads it.
        NetworkMonitor.INSTANCE.update();
    }

}
