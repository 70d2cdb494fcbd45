// Stand-in for Media3's MediaNotification under its renamed name: a notification and its id.
package unnamed;

import android.app.Notification;

public final class hb2 {
    public final int a;
    public final Notification b;

    public hb2(int notificationId, Notification notification) {
        this.a = notificationId;
        this.b = notification;
    }
}
