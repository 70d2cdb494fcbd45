// Stand-in for a Compose toolkit modifier node that keeps a lambda its element hands it; the
// element swaps the lambda in place when it changes.
package unnamed;

public final class TargetNode extends Node {
    public ContentLambda2 target;

    public TargetNode(ContentLambda2 target) {
        this.target = target;
    }
}
