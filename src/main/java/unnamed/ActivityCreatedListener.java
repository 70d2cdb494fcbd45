/*
 * On each activity creation, fails fast on a null activity, reads LifecycleReporter.marker, then
 * passes the activity to ActivityInjector.inject.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int marker = LifecycleReporter.marker;
        ActivityInjector.inject(activity);
    }
}
