package unnamed;

/** A notice the app shows over every screen until the user closes it (AppStateHolder.state). */
public final class AppState {
    public final String text;

    public AppState(String text) {
        this.text = text;
    }
}
