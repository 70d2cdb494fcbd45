// Stand-in for a tooltip/bubble popup: a small view anchored to its host view.
package unnamed;

import android.view.View;

public final class BubbleView {
    // The view the bubble points at.
    public final View anchor;

    public BubbleView(View anchor) {
        this.anchor = anchor;
    }
}
