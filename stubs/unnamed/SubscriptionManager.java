// Stand-in for the Compose runtime's SingleSubscriptionSnapshotFlowManager: the objects the running
// subscription (f) read, the first one alone in c and, from the second on, all of them in e; its
// channel is signalled when any of them changes.
package unnamed;

public final class SubscriptionManager {
    public Object c;
    public oq2 e;
    public FlowSubscription f;
    public fs3 channel;
}
