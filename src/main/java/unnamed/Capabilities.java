package unnamed;

/** What the device offers the player's controls. */
public final class Capabilities {
    private Capabilities() {
    }

    // A touch screen: taps on the video are meant for the controls.
    public static boolean isAvailable() {
        return AppContextProvider.getAppContext().getPackageManager().hasSystemFeature("android.hardware.touchscreen");
    }
}
