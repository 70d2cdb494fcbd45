// Stand-in for the renamed Media3 analytics callback that is handed a player event's time
// (SessionSnapshot is Media3's AnalyticsListener.EventTime).
package unnamed;

public interface SessionEventHandler {
    void handle(SessionSnapshot eventTime);
}
