// Stand-in for androidx.browser's CustomTabsIntent.Builder under a readable renamed name: a VIEW
// intent with the custom-tab extras, the toolbar colours from colorBundle, and no session.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    /** The default colour scheme's params (toolbar colour and the like). */
    public Bundle colorBundle;
    /** The tag the compiled code passes when it makes a builder. */
    public final byte kind;

    public IntentBuilder(byte kind) {
        this.kind = kind;
    }

    public CustomTabIntent build() {
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            // A custom tab without a session still says so, so the browser treats it as one.
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
        }
        if (colorBundle != null) {
            intent.putExtras(colorBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        return new CustomTabIntent(intent, null);
    }
}
