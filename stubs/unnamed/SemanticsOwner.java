// Stand-in for the Compose UI toolkit's SemanticsOwner: the semantics tree of a compose view; the
// stand-in's tree is its root, the view itself.
package unnamed;

import android.view.View;

public final class SemanticsOwner {
    public final ViewSemanticNode root;

    public SemanticsOwner(View view) {
        this.root = new ViewSemanticNode(view);
    }

    public SemanticNode getRootNode() {
        return this.root;
    }
}
