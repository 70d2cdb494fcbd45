// Stand-in for the Compose toolkit's parent-data modifier node: keeps the block that gives a
// child's layout data to its parent layout.
package unnamed;

public final class ParentDataNode extends Node {
    public ThreeArgFunction block;
}
