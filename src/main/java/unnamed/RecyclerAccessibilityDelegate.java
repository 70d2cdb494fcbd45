/*
 * Each override runs the base behaviour first and then hands the event, node info or action to the
 * RecyclerView's layout manager, skipping that step when recyclerView.L() returns true or no
 * layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Accessibility delegate for a RecyclerView that forwards accessibility events, node info
 * and actions to its layout manager.
 */
public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {

    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View v, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(v, event);
        // The instanceof check is made on the host view v, while the L() check is made on the
        // stored recyclerView field.
        if (!(v instanceof RecyclerView) || this.recyclerView.L()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) v;
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        layoutManager.onInitializeAccessibilityEvent(event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, b3 info) {
        // Base node setup runs on info.node before any early return, so the node keeps its default
        // data even when the layout manager is skipped.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.node);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.L()) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView rvInstance = layoutManager.recyclerView;
        layoutManager.onInitializeAccessibilityNodeInfo(rvInstance.o, rvInstance.r0, info);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action already handled by the base delegate returns true without reaching the layout
        // manager; each skip condition below returns false.
        if (super.performAccessibilityAction(host, action, args)) return true;

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.L()) {
            return false;
        }
        if (recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager.performAccessibilityAction(action, args);
    }
}
