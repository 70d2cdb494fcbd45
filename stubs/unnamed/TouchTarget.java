// Stand-in for the Compose UI toolkit's accessibility delegate as scroll reports use it: the host view, the current semantics entries by id, the ids of the two text-selection handle nodes and their node infos, the last scroll ranges sent per node, and the scroll events it sends.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashMap;
import java.util.Map;

public final class TouchTarget {
    public final View host;
    public final HashMap<Integer, SemanticsEntry> slots = new HashMap<>();
    public int activeSlot = Integer.MIN_VALUE;
    public int secondarySlot = Integer.MIN_VALUE;
    public AccessibilityNodeWrapper startNode;
    public AccessibilityNodeWrapper endNode;
    public final HashMap<Integer, FloatProvider> startValues = new HashMap<>();
    public final HashMap<Integer, FloatProvider> endValues = new HashMap<>();

    public TouchTarget(View host) {
        this.host = host;
    }

    /** The virtual view id of a semantics node: the node's own id (the stand-in has no root id). */
    public int findSlot(int semanticsId) {
        return semanticsId;
    }

    public Map<Integer, SemanticsEntry> getSlots() {
        return slots;
    }

    /** The entry's bounds on screen, as a new rect. */
    public Rect computeBounds(SemanticsEntry entry) {
        return new Rect(entry.bounds);
    }

    /** A node scrolled: the host reports a scroll to accessibility services. */
    public void dispatchChange(LayoutElement element) {
        host.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED);
    }
}
