// Stand-in for the Compose foundation's node from which a text context menu is gathered (a
// DelegatableNode): the walk for the menu's data nodes starts at it and goes up.
package unnamed;

public abstract class ContextFunction extends Node {
}
