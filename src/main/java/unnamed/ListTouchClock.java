package unnamed;

/**
 * When the list was last pressed, in uptime milliseconds (-1 before the first press). The list's
 * pointer policy writes it at each first down.
 */
public final class ListTouchClock {
    public static volatile long lastFetchMillis = -1L;

    private ListTouchClock() {
    }
}
