// Stand-in for the Compose UI toolkit's Modifier.Node under another renamed name: the base that
// some nodes extend, the same chain link as Node.
package unnamed;

public abstract class NodeBase extends Node {
}
