// Stand-in for Media3's DefaultAnalyticsCollector as its tasks reach it: the event time of the
// current playback position and sending an event to its listeners.
package unnamed;

public final class EventDispatcher {
    public final EventListeners listeners = new EventListeners();
    // The event time the player last reported, which events are stamped with.
    public SessionSnapshot snapshot;

    public SessionSnapshot currentSnapshot() {
        return this.snapshot;
    }

    /** sendEvent: the event, under its flag, goes to every listener at once. */
    public void dispatch(SessionSnapshot eventTime, int eventFlag, ListenerNotifier event) {
        this.listeners.queue(eventFlag, event);
        this.listeners.flush();
    }
}
