// Stand-in for Media3's SessionCommand under its renamed name: a command a session accepts, named by
// its custom action.
package unnamed;

import android.os.Bundle;

public final class ps3 {
    public final String b;
    public final Bundle c;

    public ps3(String customAction, Bundle customExtras) {
        this.b = customAction;
        this.c = customExtras;
    }
}
