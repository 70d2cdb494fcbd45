// Stand-in for a renamed owner of subscriptions: the ones still live.
package unnamed;

import java.util.LinkedHashSet;

public final class SubscriptionOwner {
    public final LinkedHashSet<DisposableSubscription> subscriptions = new LinkedHashSet<>();
}
