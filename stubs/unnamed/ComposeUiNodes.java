// Stand-in for the Compose UI toolkit's ComposeUiNode under the holder name the stream panels give
// it: its Companion (node constructor and setters).
package unnamed;

public final class ComposeUiNodes {
    public static final ComposeUiNode COMPANION = ComposeUiNode.Companion;

    private ComposeUiNodes() {
    }
}
