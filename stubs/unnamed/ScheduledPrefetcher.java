// Stand-in for the Compose foundation's PrefetchScheduler: runs prefetch requests when there is time.
package unnamed;

public interface ScheduledPrefetcher {
    void schedule(Runnable request);
}
