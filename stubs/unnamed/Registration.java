// Stand-in for the Compose runtime's SaveableStateRegistry.Entry: one value provider registered
// under a key; unregister takes it out again.
package unnamed;

public final class Registration implements Session {
    public final StoreBase store;
    public final String key;
    public final ContentLambda2 producer;

    public Registration(StoreBase store, String key, ContentLambda2 producer) {
        this.store = store;
        this.key = key;
        this.producer = producer;
    }

    public void unregister() {
        store.remove(key, producer);
    }
}
