// Stand-in for the media session compat's PlaybackStateCompat.CustomAction: a custom button of the session.
package unnamed;

import android.os.Bundle;

public final class CustomActionCompat {
    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;
    /** The platform custom action, once made or when built from one. */
    public Object platformAction;

    public CustomActionCompat(String action, CharSequence name, int icon, Bundle extras) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.extras = extras;
    }
}
