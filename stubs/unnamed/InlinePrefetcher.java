// Stand-in for the prefetch scheduler used under Robolectric: a request runs at once.
package unnamed;

public final class InlinePrefetcher implements ScheduledPrefetcher {
    @Override
    public void schedule(Runnable request) {
        request.run();
    }
}
