// Stand-in for the renamed NotificationBuilderWithBuilderAccessor of androidx.core: hands out the platform builder.
package unnamed;

import android.app.Notification;

public final class NotificationBuilderWrapper {
    public final Notification.Builder builder;

    public NotificationBuilderWrapper(Notification.Builder builder) {
        this.builder = builder;
    }
}
