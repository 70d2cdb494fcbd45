package unnamed;

/**
 * The state of the network prompt's dialogs: reset closes them, and the confirm dialog is shown by
 * setting its flag.
 */
public final class WiFiConnectionMonitor {
    public static final MutableValue showConfirmDialog = new MutableValue(Boolean.FALSE);

    private WiFiConnectionMonitor() {
    }

    public static void reset() {
        showConfirmDialog.setValue(Boolean.FALSE);
    }
}
