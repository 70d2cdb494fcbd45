package unnamed;

/**
 * Shows content in a host view with a theme while a composition keeps it; release lets go of the
 * view so the content is no longer shown there.
 */
public final class Controller {
    public HostView hostView;
    public final ThemeSpec theme;
    public final ContentSpec content;

    public Controller(HostView hostView, ThemeSpec theme, ContentSpec content) {
        this.hostView = hostView;
        this.theme = theme;
        this.content = content;
    }

    public void release() {
        this.hostView = null;
    }
}
