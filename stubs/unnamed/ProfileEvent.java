// Stand-in for the Compose UI toolkit's SemanticsPropertyReceiver under a renamed name: what a
// semantics block sets a node's properties and actions on.
package unnamed;

public interface ProfileEvent {
    void set(PropKey key, Object value);

    // set under the name some semantics blocks call.
    default void record(PropKey key, Object value) {
        set(key, value);
    }

    // An accessibility action under its key (click, long click, ...).
    default void addAction(PropKey key, ActionEntry action) {
        set(key, action);
    }
}
