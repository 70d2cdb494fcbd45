/*
 * Launches a StatusUpdateTask carrying each new thermal status on the app-wide coroutine scope,
 * returning without waiting for it.
 */
package unnamed;

import android.os.PowerManager;

import com.jalnonex.plus.App;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    @Override
    public final void onThermalStatusChanged(int status) {
        CoroutineLauncher.launch(App.scope, null, new StatusUpdateTask(status, null, (byte) 1), 3);
    }
}
