// Stand-in for the Compose UI's access to the platform clipboard service of a context (r), as its
// clipboard (r6) keeps it.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class PlatformClipboard {
    public final Context context;

    public PlatformClipboard(Context context) {
        this.context = context;
    }

    public ClipboardManager r() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
