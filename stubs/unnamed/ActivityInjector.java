// Stand-in for the renamed ReportFragment.injectIfNeededIn of androidx.lifecycle: adds the headless reporting fragment once per activity.
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

public final class ActivityInjector {
    @SuppressWarnings("deprecation")
    public static void inject(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        // A second call for the same activity finds the fragment by its tag and adds nothing.
        if (manager.findFragmentByTag(LifecycleReporter.REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(new Fragment(), LifecycleReporter.REPORT_FRAGMENT_TAG).commit();
            manager.executePendingTransactions();
        }
    }
}
