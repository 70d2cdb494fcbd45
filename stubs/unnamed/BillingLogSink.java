// Stand-in for the Play Billing library's log transport: takes the billing log events; here they
// are kept (the last 50) and written to the platform log, nothing is sent.
package unnamed;

import java.util.ArrayDeque;

public final class BillingLogSink {
    public final ArrayDeque<BillingLogEvent> events = new ArrayDeque<>();

    public void logResult(BillingLogEvent event) {
        synchronized (events) {
            if (events.size() == 50) {
                events.removeFirst();
            }
            events.addLast(event);
        }
        android.util.Log.d("BillingLogger", "event type " + (event.event != null ? event.event.type : -1));
    }
}
