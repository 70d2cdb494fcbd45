/*
 * Tracks whether a car is connected by querying the car app connection content provider for a
 * CarConnectionState column. The last answer is kept in an AtomicBoolean, and the listener is
 * called when that answer flips. The constructor queues a ConnectionTask on a private
 * single-thread executor, so queries run off the caller's thread and one at a time. Once destroyed
 * is set, state changes are still recorded but no longer reported.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CarConnectionChecker {
    public static final Uri CAR_CONNECTION_URI = Uri.parse("content://androidx.car.app.connection");
    public final Context context;
    public final ConnectionListener onChanged;
    public final Executor executor;
    public final ConnectionObserver observer;
    public final AtomicBoolean connected;
    public final AtomicBoolean destroyed;

    public CarConnectionChecker(Context context, ConnectionListener onChanged) {
        // Holding the application context keeps the checker from holding on to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        this.onChanged = onChanged;
        this.executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        this.observer = new ConnectionObserver(this, (byte) 0);
        this.connected = new AtomicBoolean();
        this.destroyed = new AtomicBoolean();
        this.executor.execute(new ConnectionTask(this, (byte) 1));
    }

    public final void refreshConnectionState() {
        AtomicBoolean connected = this.connected;
        boolean wasConnected = connected.get();
        boolean isConnected = false;
        try {
            Cursor cursor = this.context.getContentResolver().query(CAR_CONNECTION_URI, new String[]{"CarConnectionState"}, null, null, null);
            if (cursor != null) {
                boolean queried = false;
                try {
                    int idx = cursor.getColumnIndex("CarConnectionState");
                    // Only the first row is read; a missing column or an empty cursor leaves the
                    // state as not connected.
                    if (idx != -1 && cursor.moveToNext()) {
                        queried = cursor.getInt(idx) != 0;
                    }
                } catch (Throwable error) {
                    try {
                        cursor.close();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
                cursor.close();
                isConnected = queried;
            }
        } catch (Exception e) {
            // A failed query counts as not connected.
        }

        connected.set(isConnected);
        // Example: a state going from false to true calls onChanged once, and a second refresh
        // that still reads true calls nothing.
        if (wasConnected != isConnected && !this.destroyed.get()) {
            this.onChanged.run();
        }
    }
}
