// Stand-in for the Compose UI toolkit's holder of a node's semantics info: getInfo gives it, whose id tells nodes apart (0 or below: no node).
package unnamed;

public interface BoundsSource {
    NodeIdInfo getInfo();
}
