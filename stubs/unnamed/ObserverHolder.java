// Stand-in for the renamed remember-observer holder of the Compose runtime (RememberObserverHolder):
// what the slot table keeps for a remembered value that wants to hear when it is remembered and
// forgotten.
package unnamed;

public final class ObserverHolder extends ReleasableHandle {
    public ObserverHolder(Object wrapped) {
        super(wrapped);
    }
}
