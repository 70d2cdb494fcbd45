// Stand-in for AndroidX Activity Compose's launcher holder: the launcher a composition registered,
// set once registration ran.
package unnamed;

public final class LauncherHolder {
    public RegisteredLauncher launcher;

    /** Starts the registered launcher with the input; as AndroidX, before registration it fails. */
    public final void launch(Object input, Object options) {
        if (this.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        this.launcher.launch(input, options);
    }
}
