// Stand-in for a Media3 session item sent to a controller as a Bundle under its obfuscated name:
// its fields (c gives a copy) and its artwork bitmap (d), which travels as PNG bytes under key x.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class ch0 {
    /** The key the artwork's PNG bytes are put under. */
    public static final String x = "artwork";

    public final Bundle fields;
    public final Bitmap d;

    public ch0(Bundle fields, Bitmap artwork) {
        this.fields = fields;
        this.d = artwork;
    }

    /** toBundle: a copy of the item's fields. */
    public Bundle c() {
        return new Bundle(fields);
    }
}
