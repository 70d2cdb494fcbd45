// Stand-in for the Compose graphics path measure on Android: keeps the platform PathMeasure it measures with.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }
}
