// Stand-in for the Compose UI toolkit's requireView of a modifier node: the view that holds the
// node's embedded platform view (the compose view, ComposeHost, while the node is attached).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class InteropViews {
    private InteropViews() {
    }

    /** The parent view of the node's embedded view; without one, that view's root view. */
    public static View requireComposeView(Node node) {
        View view = node.requireLayoutNode().interopViewFactoryHolder;
        if (view == null) {
            return null;
        }
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : view.getRootView();
    }
}
