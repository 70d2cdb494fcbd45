// Stand-in for a Kotlin function type (entry, key) -> Unit under a renamed name: what runs with a content's entry for a key.
package unnamed;

public interface SlotConsumer {
    void accept(Object entry, Object key);
}
