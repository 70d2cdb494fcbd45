// Stand-in for the UI toolkit's input-method manager of one view: the view and the platform's
// InputMethodManager for it, looked up once on first use.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewHost {
    public final View view;
    private InputMethodManager manager;

    public ViewHost(View view) {
        this.view = view;
    }

    public final InputMethodManager inputMethodManager() {
        if (manager == null) {
            manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return manager;
    }

    /** The same manager as a lazy value, as the cursor updates read it. */
    public final LazyValue inputMethodManager = new LazyValue(() -> inputMethodManager());
}
