package unnamed;

/**
 * The install state under the name the update banner gives it; UpdateState is every state.
 * Install is the state in which the button installs: Android waits for the user's confirmation.
 */
public interface InstallState {
    UpdateState Install = UpdateReadyState.INSTANCE;
}
