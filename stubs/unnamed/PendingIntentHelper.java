// Stand-in for the renamed AndroidX helper that sends a PendingIntent from a menu action.
package unnamed;

import android.app.PendingIntent;

public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    /** Sends the intent; one that was cancelled meanwhile is dropped, as a stale menu item is. */
    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            android.util.Log.w("PendingIntentHelper", "action's intent was cancelled", e);
        }
    }
}
