// Stand-in for the Compose UI toolkit's semantics check the merged helper asks of a layout node's
// semantics node: whether the node's own semantics merge its descendants'.
package unnamed;

public final class GlState {
    private GlState() {
    }

    public static boolean getContextObject(qr3 node) {
        return node.unmergedConfig != null && node.unmergedConfig.mergeDescendants;
    }
}
