// Stand-in for the Compose foundation's AndroidPrefetchScheduler: requests run on the view's thread
// after the current frame.
package unnamed;

import android.view.View;

public final class ViewScheduler implements ScheduledPrefetcher {
    public final View view;

    public ViewScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedule(Runnable request) {
        this.view.post(request);
    }
}
