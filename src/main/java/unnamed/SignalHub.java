package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A signal each time the device's network becomes available again, so a dropped chat can
 * reconnect at once instead of waiting out its backoff.
 */
public final class SignalHub {
    public static final MutableSharedFlow signals = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.DROP_OLDEST);

    static {
        try {
            ConnectivityManager manager = (ConnectivityManager) ChatComposeUtilsKt.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        signals.tryEmit(Unit.INSTANCE);
                    }
                });
            }
        } catch (RuntimeException e) {
            // Without the callback the chat still reconnects on its own backoff.
        }
    }

    private SignalHub() {
    }
}
