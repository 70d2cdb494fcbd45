// Stand-in for the Compose graphics toolkit's Path() factory (AndroidPath_androidKt) under a renamed
// holder: a new, empty path.
package unnamed;

import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    /** Path(): an empty path over a new platform path. */
    public static Canvas2 newPath() {
        return new Canvas2(new Path());
    }

    /** The same factory under the name the border drawing calls. */
    public static Canvas2 create() {
        return newPath();
    }

    /** The path's check failure (an invalid rectangle). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
