// Stand-in for the Compose UI's AndroidClipboard under its obfuscated name: the platform clipboard
// it reads (a).
package unnamed;

import android.content.Context;

public final class r6 {
    public final PlatformClipboard a;

    public r6(Context context) {
        this.a = new PlatformClipboard(context);
    }

    /** Whether the clipboard holds a clip now. */
    public boolean hasClip() {
        return a.r().hasPrimaryClip();
    }
}
