// Stand-in for a Compose toolkit modifier node that keeps a lambda its element hands it; the
// element swaps the lambda in place when it changes, or the key its element gives it.
package unnamed;

public final class TargetNode extends Node {
    public ContentLambda2 target;
    /** The key an element of a keyed kind rewrites on the node it keeps. */
    public TargetKey key;

    public TargetNode(ContentLambda2 target) {
        this.target = target;
    }

    /** For a keyed element, which sets the key after making the node. */
    public TargetNode() {
    }
}
