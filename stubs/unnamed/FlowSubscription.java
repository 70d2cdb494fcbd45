// Stand-in for the Compose runtime's snapshot-flow subscription: the one subscription whose reads a
// SubscriptionManager gathers while it runs.
package unnamed;

public interface FlowSubscription {
}
