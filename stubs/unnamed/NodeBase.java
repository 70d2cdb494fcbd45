// Stand-in for the Compose UI toolkit's Modifier.Node under another renamed name: the base that
// some nodes extend, the same chain link as Node.
package unnamed;

public abstract class NodeBase extends Node {
    /** The node's coroutine scope under the name these nodes' callers use. */
    public final kotlinx.coroutines.CoroutineScope scope() {
        return nodeScope();
    }
}
