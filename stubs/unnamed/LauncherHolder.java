// Stand-in for AndroidX Activity Compose's launcher holder: the launcher a composition registered,
// set once registration ran.
package unnamed;

public final class LauncherHolder {
    public RegisteredLauncher launcher;
}
