// Stand-in for the Compose UI toolkit's SemanticsPropertyReceiver under a renamed name: what a
// semantics block sets a node's properties and actions on.
package unnamed;

public interface ProfileEvent {
    void set(PropKey key, Object value);

    // An accessibility action under its key (click, long click, ...).
    default void addAction(PropKey key, ActionEntry action) {
        set(key, action);
    }
}
