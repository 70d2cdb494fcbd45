// Stand-in for the renamed AccessibilityNodeInfoCompat of androidx.core: wraps the platform node.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class b3 {
    public final AccessibilityNodeInfo node;

    public b3(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
