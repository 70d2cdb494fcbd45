// Stand-in for the renamed ReportFragment companion of androidx.lifecycle; reading marker loads it.
package unnamed;

public final class LifecycleReporter {
    public static final int marker = 0;

    public static final String REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
}
