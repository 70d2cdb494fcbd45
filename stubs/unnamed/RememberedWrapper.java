// Stand-in for the Compose runtime's RememberObserverHolder: a remembered value as the slot table keeps it, wrapped.
package unnamed;

public final class RememberedWrapper {
    public final Object wrapped;

    public RememberedWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
