// Stand-in for the renamed AccessibilityDelegateCompat of androidx.core: each call goes to the platform delegate.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityDelegateBase {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate originalDelegate;

    public AccessibilityDelegateBase() {
        this.originalDelegate = DEFAULT_DELEGATE;
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.originalDelegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    // Null when the platform has no provider for the view.
    public na2 getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = this.originalDelegate.getAccessibilityNodeProvider(host);
        return provider != null ? new na2(provider) : null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.originalDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, b3 info) {
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.node);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.originalDelegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    /**
     * Unlike androidx's AccessibilityDelegateCompat, this stub never tries the accessibility
     * actions registered on the view through ViewCompat or the clickable-span action; it only asks
     * the platform delegate.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return this.originalDelegate.performAccessibilityAction(host, action, args);
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.originalDelegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.originalDelegate.sendAccessibilityEventUnchecked(host, event);
    }
}
