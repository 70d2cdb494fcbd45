// Stand-in for the Compose graphics path measure on Android: keeps the platform PathMeasure it measures with.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    /** getSegment: the part of the measured path from start to stop (lengths) into dest, starting with a moveTo. */
    public boolean getSegment(float start, float stop, Canvas2 dest) {
        return measure.getSegment(start, stop, dest.path, true);
    }
}
