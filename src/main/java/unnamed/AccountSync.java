package unnamed;

import android.app.backup.BackupManager;

import com.jalnonex.plus.App;

/**
 * Tells Android's backup service that the stored account list changed, so that the next backup
 * of the app's preferences carries it.
 */
public final class AccountSync {
    public static void push() {
        BackupManager.dataChanged(App.instance.getPackageName());
    }
}
