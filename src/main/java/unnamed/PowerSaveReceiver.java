package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Tells every open room when the system's power-save mode goes on or off.
 */
public final class PowerSaveReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        for (Object room : new ArrayList<Object>(ChatController.getInstance().channels.values())) {
            PowerSaveNotifier.notifyStatus((ChatRoom) room);
        }
    }
}
