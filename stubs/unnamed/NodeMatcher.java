// Stand-in for the Compose UI toolkit's node predicates of the merged helper (which layout nodes a
// search over the tree takes), with the helper's callbacks that keep nothing (onMessage, reset).
package unnamed;

import java.io.Serializable;

public interface NodeMatcher {
    boolean isSupported(Node nodeId);

    boolean canHandleRequest(Node nodeId);

    void onMessage(int key, Serializable inner);

    void reset();
}
