package unnamed;

/** The saved-state controller of a SessionStoreDelegate: its lifecycle, and the hook run on attach. */
public final class RegistryOwner extends SavedStateController {
    public RegistryOwner(SessionStoreDelegate delegate, RegistryCallback onAttach) {
        super(delegate::getLifecycleRegistry, onAttach);
    }
}
