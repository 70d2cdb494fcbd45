// Stand-in for the renamed composition context of the Compose runtime (CompositionContext), as the
// movable-content release op hands it the content that left.
package unnamed;

import java.util.List;

public interface Receiver {
    /** The content marked by key left the composition (movableContentStateReleased). */
    void accept(TargetKey key, List state, InvokeTarget applier);
}
