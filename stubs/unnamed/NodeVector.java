// Stand-in for the Compose runtime's MutableVector: a layout node's children list backs it, or it
// starts empty with a capacity array (mutableVectorOf) and grows by add.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeVector {
    public final List items;

    public NodeVector(List items) {
        this.items = items;
    }

    /** MutableVector(arrayOfNulls(capacity), 0): empty, the array only giving the capacity. */
    public NodeVector(Object[] capacity) {
        this.items = new ArrayList(capacity.length);
    }

    public int getSize() {
        return items.size();
    }

    public void add(Object item) {
        items.add(item);
    }

    public Object removeAt(int index) {
        return items.remove(index);
    }

    /** add under the name the node walks use. */
    public void c(Object item) {
        add(item);
    }
}
