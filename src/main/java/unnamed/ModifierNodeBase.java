/*
 * Abstract node type that adds the NodeBehavior contract to Node, with no members of its own.
 */
package unnamed;

public abstract class ModifierNodeBase extends Node implements NodeBehavior {}
