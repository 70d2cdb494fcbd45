package unnamed;

import android.view.View;

/** The view an input connection is opened on (ClickableAction kind 27). */
public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
