package unnamed;

/** The name a subscription is registered under in its host's registry. */
public final class SubscriptionKey {
    public final String name;

    public SubscriptionKey(String name) {
        this.name = name;
    }
}
