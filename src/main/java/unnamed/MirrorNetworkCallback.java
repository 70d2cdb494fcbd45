package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * The mirror's view of the network: while it is lost, failed direct requests are the network's
 * fault, so the controller is marked closing and does not start its mute for them.
 */
public final class MirrorNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final MirrorController controller;

    public MirrorNetworkCallback(MirrorController controller) {
        this.controller = controller;
    }

    @Override
    public void onAvailable(Network network) {
        this.controller.closing = false;
    }

    @Override
    public void onLost(Network network) {
        this.controller.closing = true;
    }
}
