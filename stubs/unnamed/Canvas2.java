// Stand-in for the Compose graphics toolkit's AndroidPath under a renamed name: a Path that wraps the
// platform's android.graphics.Path, which holds the outline.
package unnamed;

import android.graphics.Path;

public final class Canvas2 {
    public final Path path;

    public Canvas2(Path path) {
        this.path = path;
    }
}
