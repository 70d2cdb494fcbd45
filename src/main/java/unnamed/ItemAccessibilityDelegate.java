/*
 * Accessibility delegate for the item views of a RecyclerView. Each callback looks up a per-view
 * delegate in the delegates weak map and forwards the call to it when one is present. Otherwise it
 * falls back to the base class or to the platform originalDelegate. Node info and actions get
 * special handling only when the owning RecyclerView's L() is false and a layout manager is set.
 * In that case the layout manager's T fills the node before any per-view delegate sees it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class ItemAccessibilityDelegate extends AccessibilityDelegateBase {

    public final RecyclerAccessibilityDelegate owner;
    /**
     * Per-view delegates keyed by item view. Weak keys let an entry disappear once its view is no
     * longer referenced elsewhere. The map is a raw type, so every lookup casts the value to
     * AccessibilityDelegateBase.
     */
    public final WeakHashMap delegates = new WeakHashMap();

    public ItemAccessibilityDelegate(RecyclerAccessibilityDelegate recyclerAccessibilityDelegate) {
        this.owner = recyclerAccessibilityDelegate;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(view);
        // Without a per-view delegate, the call goes straight to originalDelegate rather than
        // through the base class, and its boolean result is returned as is.
        return accessibilityDelegateBase != null ? accessibilityDelegateBase.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final na2 getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(view);
        // A per-view delegate's provider takes precedence; otherwise the base class supplies the
        // na2 provider.
        return accessibilityDelegateBase != null ? accessibilityDelegateBase.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(view);
        if (accessibilityDelegateBase != null) {
            accessibilityDelegateBase.onPopulateAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, b3 accessibilityNodeInfoCompat) {
        // The platform node is unwrapped because originalDelegate takes AccessibilityNodeInfo,
        // while the layout manager and per-view delegates take the b3 wrapper.
        AccessibilityNodeInfo nodeInfo = accessibilityNodeInfoCompat.node;
        boolean pendingUpdates = this.owner.recyclerView.L();
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        RecyclerView recyclerView = this.owner.recyclerView;
        // Early exit: if L() is true or no layout manager is set, only originalDelegate fills the
        // node, and both the layout manager and any per-view delegate are skipped.
        if (pendingUpdates || recyclerView.getLayoutManager() == null) {
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
            return;
        }
        // The layout manager writes first, so a per-view delegate called afterwards sees and can
        // add to what it set.
        recyclerView.getLayoutManager().T(view, accessibilityNodeInfoCompat);
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(view);
        if (accessibilityDelegateBase != null) {
            accessibilityDelegateBase.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        } else {
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(view);
        if (accessibilityDelegateBase != null) {
            accessibilityDelegateBase.onInitializeAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // The lookup is keyed by the parent viewGroup, not by the child that raised the event.
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(viewGroup);
        return accessibilityDelegateBase != null ? accessibilityDelegateBase.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : this.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        RecyclerAccessibilityDelegate recyclerAccessibilityDelegate = this.owner;
        RecyclerView recyclerView = recyclerAccessibilityDelegate.recyclerView;
        // Same guard as node info: while L() is true or there is no layout manager, only the base
        // class handles the action.
        if (recyclerView.L() || recyclerView.getLayoutManager() == null) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(view);
        if (accessibilityDelegateBase != null) {
            // A true result from either path returns immediately; every other path reaches the
            // final false.
            if (accessibilityDelegateBase.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
        } else if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        ViewRecycler recycler = recyclerView.getLayoutManager().recyclerView.o;
        return false;
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(view);
        if (accessibilityDelegateBase != null) {
            accessibilityDelegateBase.sendAccessibilityEvent(view, i);
        } else {
            super.sendAccessibilityEvent(view, i);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase accessibilityDelegateBase = (AccessibilityDelegateBase) this.delegates.get(view);
        if (accessibilityDelegateBase != null) {
            accessibilityDelegateBase.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        } else {
            super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
    }
}
