// Stand-in for the modified set of the Compose runtime's MutableSnapshot: the state objects a
// snapshot wrote, which go over to its parent when it is applied.
package unnamed;

import java.util.LinkedHashSet;

public final class SegmentWaiter {
    public final LinkedHashSet<Object> objects = new LinkedHashSet<>();
    public int count;

    public void add(Object state) {
        if (objects.add(state)) {
            count = objects.size();
        }
    }

    /** Takes the other set's objects in. */
    public void append(SegmentWaiter other) {
        objects.addAll(other.objects);
        count = objects.size();
    }
}
