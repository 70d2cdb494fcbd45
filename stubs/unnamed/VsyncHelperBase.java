// Stand-in for the base of Media3's VSync sampler (VideoFrameReleaseHelper): the choreographer and
// display manager it samples with, the last vsync time and the display's refresh period.
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class VsyncHelperBase implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    // C.TIME_UNSET until sampled.
    public volatile long lastFrameTimeNanos = -9223372036854775807L;
    public volatile long releaseTimeNs = -9223372036854775807L;

    public VsyncHelperBase(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    /** Starts sampling and listening for display changes. */
    public abstract void enable();

    /** Stops both. */
    public abstract void disable();

    // An added or removed display is taken as a change; only the default display's is acted on.
    @Override
    public void onDisplayAdded(int displayId) {
        onDisplayChanged(displayId);
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        onDisplayChanged(displayId);
    }
}
