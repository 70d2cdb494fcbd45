/*
 * Samples vsync times from the Choreographer and tracks the frame period of the default display.
 * enable and disable bracket the sampling: enable registers for display changes and posts a frame
 * callback, and disable undoes both and resets the times. While running, each frame callback
 * records its time and reschedules itself 500 ms later, so sampling continues at a low rate until
 * disabled.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class VsyncFrameHelper extends VsyncHelperBase implements Choreographer.FrameCallback {
    public VsyncFrameHelper(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }

    @Override
    public final void disable() {
        this.displayManager.unregisterDisplayListener(this);
        this.choreographer.removeFrameCallback(this);
        // Both times return to the sentinel that is also used when the refresh rate cannot be
        // read.
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.releaseTimeNs = -9223372036854775807L;
    }

    @Override
    public final void enable() {
        this.displayManager.registerDisplayListener(this, MathUtil.createHandler(null));
        // Removing before posting leaves at most one pending callback, even if enable runs twice.
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallback(this);
        // Display id 0 is Display.DEFAULT_DISPLAY.
        Display display = this.displayManager.getDisplay(0);
        if (display != null) {
            // Frame period in nanoseconds: 60 Hz gives 1e9 / 60 = 16666666 after truncation.
            this.releaseTimeNs = (long) (1.0E9d / display.getRefreshRate());
        } else {
            ColorMath.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            this.releaseTimeNs = -9223372036854775807L;
        }
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.lastFrameTimeNanos = j;
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final void onDisplayChanged(int i) {
        // Only changes to the default display restart sampling and refresh the period.
        if (i == 0) {
            this.choreographer.removeFrameCallback(this);
            this.choreographer.postFrameCallback(this);
            Display display = this.displayManager.getDisplay(0);
            if (display != null) {
                this.releaseTimeNs = (long) (1.0E9d / display.getRefreshRate());
            } else {
                ColorMath.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                this.releaseTimeNs = -9223372036854775807L;
            }
        }
    }
}
