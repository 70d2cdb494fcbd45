// Stand-in for the Compose UI toolkit's root semantics node: the whole view, at its size.
package unnamed;

import android.view.View;

public final class ViewSemanticNode implements SemanticNode {
    public final View view;

    public ViewSemanticNode(View view) {
        this.view = view;
    }

    @Override
    public Rect2 boundsInRoot() {
        return new Rect2(0f, 0f, this.view.getWidth(), this.view.getHeight());
    }
}
