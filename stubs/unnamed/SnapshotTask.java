// Stand-in for Media3's analytics event lambdas that take an event time (kind 6: the player was
// released): each listener that takes an event time is handed it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotTask implements ListenerNotifier {
    public final SessionSnapshot eventTime;
    public final byte kind;

    public SnapshotTask(SessionSnapshot eventTime, byte kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void deliver(Object listener) {
        if (listener instanceof Function1) {
            ((Function1) listener).invoke(this.eventTime);
        }
    }
}
