// Stand-in for AndroidX Activity's registry entry (CallbackAndContract): a key's callback and the
// contract that parses its results.
package unnamed;

public final class CallbackEntry {
    public final StateResultCallback callback;
    public final CollectionUtils2 contract;

    public CallbackEntry(StateResultCallback callback, CollectionUtils2 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
