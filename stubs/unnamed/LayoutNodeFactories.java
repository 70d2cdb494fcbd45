// Stand-in for the Compose UI toolkit's ComposeUiNode.Constructor under the holder name the stream
// panels give it: makes the layout node a composer emits.
package unnamed;

public final class LayoutNodeFactories {
    public static final NodeFactory CONSTRUCTOR = LayoutNodes.CONSTRUCTOR;

    private LayoutNodeFactories() {
    }
}
