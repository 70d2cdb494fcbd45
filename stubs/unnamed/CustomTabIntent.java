// Stand-in for androidx.browser's CustomTabsIntent: the intent that opens a page in a custom tab,
// and the start-animation options to launch it with (none here).
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabIntent {
    public final Intent intent;
    public final Bundle options;

    public CustomTabIntent(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
