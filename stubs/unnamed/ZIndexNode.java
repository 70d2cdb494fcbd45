// Stand-in for the Compose toolkit's z-index node (Modifier.zIndex): keeps the drawing order of
// its layout node among its siblings.
package unnamed;

public final class ZIndexNode extends Node {
    public float zIndex;
}
