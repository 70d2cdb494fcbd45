/*
 * Runnable that reports the captured TrackChangeEvent through reportTrackChangeEvent on the
 * owner's d when it runs, so the report happens on whichever thread executes it.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeDispatcher implements Runnable {
    public final TrackChangeEvent event;
    public final we2 owner;

    public TrackChangeDispatcher(we2 owner, TrackChangeEvent trackChangeEvent) {
        this.owner = owner;
        this.event = trackChangeEvent;
    }

    @Override
    public final void run() {
        this.owner.d.reportTrackChangeEvent(this.event);
    }
}
