// Stand-in for the Compose UI's ClipEntry under its obfuscated name: the platform clip (a).
package unnamed;

import android.content.ClipData;

public final class s60 {
    public final ClipData a;

    public s60(ClipData clipData) {
        this.a = clipData;
    }
}
