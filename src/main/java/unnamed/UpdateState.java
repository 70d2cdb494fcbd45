package unnamed;

/**
 * The common base of the update install states held by UpdateInstaller. An interface, so that its
 * constants are made only when first read and never during a state class's own start.
 */
public interface UpdateState extends InstallState {
    UpdateIdleState IDLE = UpdateIdleState.INSTANCE;

    /** Makes the state the current one. */
    static void post(UpdateState state) {
        UpdateInstaller.setState(state);
    }
}
