package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a screen's subscriptions: their registry and the one that is live now. */
public final class SubscriptionHost {
    public final SubscriptionRegistry registry = new SubscriptionRegistry();
    public final AtomicReference<HostSubscription> current = new AtomicReference<>();
}
