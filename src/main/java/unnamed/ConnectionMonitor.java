package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The sign-in screen's view of connectivity: e is true while a network is available and not
 * blocked, as NetworkMonitor reports it. One shared instance, made on first use (a72.f).
 */
public final class ConnectionMonitor {
    public final MutableStateFlow e = NetworkMonitor.status;

    public static ConnectionMonitor state() {
        return (ConnectionMonitor) a72.f.getValue();
    }
    /** True while a network is available and not blocked. */
    public boolean isSatisfied() {
        return Boolean.TRUE.equals(e.getValue());
    }
}
