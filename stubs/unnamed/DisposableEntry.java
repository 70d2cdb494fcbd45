// Stand-in for the Compose runtime's RememberObserverHolder as a removed group's slot holds it: the
// remembered object to be told it is forgotten.
package unnamed;

public final class DisposableEntry extends TrackedValue {
    public DisposableEntry(Object wrapped) {
        super(wrapped);
    }
}
