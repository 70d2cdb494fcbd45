package unnamed;

/** What the root does when the user closes a notice: it is handed the AppState closed. */
public interface AppStateCallback extends Callback {
}
