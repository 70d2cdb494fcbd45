package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Connectivity as the default-network callback reports it. The fields are written on the
 * callback's thread and read anywhere.
 */
public final class NetworkMonitor {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    public static volatile boolean isAvailable;
    public static volatile boolean isBlocked;
    /** Counts onAvailable calls, so a reader can tell that the network changed since it looked. */
    public static volatile int availableCount;
    public static final MutableValue isMetered = new MutableValue(Boolean.FALSE);
    /** Whether chat gets a notice when a provider keeps failing on this network; on by default. */
    public static final MutableValue notificationsEnabled = new MutableValue(Boolean.TRUE);
    /** True while a network is available and not blocked. */
    public static final MutableStateFlow status = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final void update() {
        status.setValue(isAvailable && !isBlocked);
    }
}
