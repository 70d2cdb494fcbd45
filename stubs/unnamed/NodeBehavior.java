// Stand-in for the Compose toolkit's marker for modifier nodes that take part in the layout node's
// work (DelegatableNode): nodes joined with Node by ModifierNodeBase.
package unnamed;

public interface NodeBehavior {
}
