/*
 * Holds one notification action: an icon, a length-limited title, the PendingIntent fired when the
 * action is chosen, and an empty extras Bundle, with generated replies allowed and user interface
 * shown.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean showsUserInterface;
    public IconCompat icon;
    public int iconResId;
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public final CharSequence title;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent pendingIntent) {
        Bundle bundle = new Bundle();
        showsUserInterface = true;
        this.icon = icon;
        if (icon != null) {
            int type = icon.mType;
            // Type -1 means the icon wraps a platform Icon, so the type is read from that Icon;
            // type 2 is a resource icon, and its id is kept in iconResId.
            int i = type == -1 ? ((Icon) icon.mObj1).getType() : type;
            if (i == 2) {
                iconResId = icon.getResId();
            }
        }
        this.title = NotificationUtils.limitCharSequence(title);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }
}
