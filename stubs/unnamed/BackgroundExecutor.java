// Stand-in for Media3's BackgroundExecutor: one shared background thread for the library's small
// jobs, started on first use.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private static ExecutorService executor;

    private BackgroundExecutor() {
    }

    public static synchronized Executor get() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "ExoPlayer:BackgroundExecutor");
                // A daemon thread, so it never keeps the process alive.
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
