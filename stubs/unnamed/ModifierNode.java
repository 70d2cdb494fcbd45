// Stand-in for the Compose toolkit's Modifier.Node under another renamed name: the type Node
// implements, for callers that keep nodes under this name.
package unnamed;

public interface ModifierNode {
}
