// Stand-in for the Compose UI toolkit's semantics info of a node as it is matched by id.
package unnamed;

public final class NodeIdInfo {
    public final int id;

    public NodeIdInfo(int id) {
        this.id = id;
    }
}
