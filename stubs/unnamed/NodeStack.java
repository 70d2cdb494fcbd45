// Stand-in for the Compose runtime's MutableVector used as a stack of layout nodes.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class NodeStack extends ArrayList<Object> {
    public NodeStack(int capacity) {
        super(capacity);
    }

    /** Pushes all of the nodes, in order. */
    public void pushAll(Collection<?> nodes) {
        addAll(nodes);
    }
}
