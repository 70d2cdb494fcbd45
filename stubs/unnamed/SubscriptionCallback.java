// Stand-in for a renamed subscription callback: told, with the subscription's key, when it ends.
package unnamed;

public interface SubscriptionCallback {
    void onDispose(Object key);
}
