/*
 * Android network callback that mirrors connectivity events into NetworkMonitor's static fields,
 * calling update after availability and blocked changes; metering changes go only to the isMetered
 * state holder.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        NetworkMonitor monitor = NetworkMonitor.INSTANCE;
        // availableCount only grows; onLost clears isAvailable but never decrements it.
        NetworkMonitor.availableCount = NetworkMonitor.availableCount + 1;
        NetworkMonitor.isAvailable = true;
        monitor.update();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Cellular transport or a missing NOT_METERED capability counts as metered
        boolean metered;
        if (capabilities.hasTransport(0) || !capabilities.hasCapability(11)) {
            metered = true;
        } else {
            metered = false;
        }

        MutableValue state = NetworkMonitor.isMetered;
        // Writes only on change; the stored value must be a non-null Boolean or this unboxing
        // throws.
        if (metered != ((Boolean) state.getValue()).booleanValue()) {
            Boolean boxed = metered;
            state.updateState((Object) null, boxed);
        }

    }

    @Override
    public final void onLost(Network network) {
        NetworkMonitor.isAvailable = false;
        NetworkMonitor.INSTANCE.update();
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        NetworkMonitor.isBlocked = blocked;
        NetworkMonitor.INSTANCE.update();

    }
}
