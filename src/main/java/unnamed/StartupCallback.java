package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Saves the watch habits when an activity stops (the app may be going away), even if saved lately. */
public final class StartupCallback implements Application.ActivityLifecycleCallbacks {
    public final WatchHabitTracker tracker;

    public StartupCallback(WatchHabitTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.tracker.saveIfNeeded(true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only a stop can precede the process being killed.
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // As above.
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // As above.
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // As above.
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // As above.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // As above.
    }
}
