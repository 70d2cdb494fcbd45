// Stand-in for the Compose UI toolkit's ComposeUiNode.Constructor under the names its callers read.
package unnamed;

/** The factory composers are given to make layout nodes. */
public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory() {
        @Override
        public Object createNode() {
            return new LayoutNode();
        }

        @Override
        public String toString() {
            return "LayoutNode.Constructor";
        }
    };
    public static final NodeFactory Constructor = CONSTRUCTOR;
    public static final NodeFactory nodeFactory = CONSTRUCTOR;

    private LayoutNodes() {
    }
}
