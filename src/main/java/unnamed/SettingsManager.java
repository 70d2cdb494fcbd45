package unnamed;

/**
 * The power-saving mode the app runs in while the device is hot. pollThermalStatus switches it
 * and then signals lowPowerModeChanged.
 */
public final class SettingsManager {
    public static boolean isLowPowerMode;
    // Unit is sent on every switch; a slow listener only misses older signals.
    public static final EventChannel lowPowerModeChanged = ComposeUtils.createChannel(1, 0, null);

    private SettingsManager() {
    }
}
