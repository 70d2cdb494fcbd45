// Stand-in for a view that owns a lazily created bubble popup.
package unnamed;

import android.view.View;

public final class BubbleHost {
    public final View view;
    // Created on first request and then reused.
    public BubbleView bubble;

    public BubbleHost(View view) {
        this.view = view;
    }
}
